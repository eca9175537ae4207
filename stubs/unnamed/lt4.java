// Stand-in for Retrofit's Moshi converter factory under its renamed name: reads response bodies with the real Moshi inside kt4.
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.util.function.Function;

import com.squareup.moshi.JsonAdapter;
import okhttp3.ResponseBody;

public final class lt4 implements Function<Type, Function<ResponseBody, Object>> {
    public final kt4 moshi;

    public lt4(kt4 moshi) {
        this.moshi = moshi;
    }

    @Override
    public Function<ResponseBody, Object> apply(Type type) {
        JsonAdapter adapter = moshi.moshi.adapter(type);
        return body -> {
            try (ResponseBody closing = body) {
                return adapter.fromJson(closing.source());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }
}
