// Stand-in for Retrofit's built-in converters under their renamed name: a raw body (ResponseContent) is handed on as it is, Unit and Void read nothing.
package unnamed;

import java.lang.reflect.Type;
import java.util.function.Function;

import kotlin.Unit;
import okhttp3.ResponseBody;

public final class ld0 implements Function<Type, Function<ResponseBody, Object>> {
    public final int kind;

    public ld0(int kind) {
        this.kind = kind;
    }

    /** The converter for a response of type, or null when another factory must convert it. */
    @Override
    public Function<ResponseBody, Object> apply(Type type) {
        if (type == ResponseBody.class) {
            return body -> body;
        }
        if (type == Unit.class || type == Void.class) {
            return body -> {
                body.close();
                return type == Unit.class ? Unit.INSTANCE : null;
            };
        }
        return null;
    }
}
