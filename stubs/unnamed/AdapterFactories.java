// Stand-in for Moshi's Kotlin reflection adapter factory under its renamed name: hands on to the real KotlinJsonAdapterFactory (moshi-kotlin), which reads the wire data classes.
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import okio.BufferedSink;
import okio.BufferedSource;

public class AdapterFactories implements JsonAdapter.Factory {
    public static final AdapterFactories FACTORY = new AdapterFactories(5);
    /** The history detail mapper's: a ContentResult is read and written as its raw JSON text. */
    public static final JsonAdapter.Factory detailFactory = (type, annotations, moshi) -> type == ContentResult.class ? new RawResultAdapter().nullSafe() : null;
    private static final KotlinJsonAdapterFactory KOTLIN = new KotlinJsonAdapterFactory();
    public final int kind;

    public AdapterFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return KOTLIN.create(type, annotations, moshi);
    }

    static final class RawResultAdapter extends JsonAdapter<ContentResult> {
        @Override
        public ContentResult fromJson(JsonReader reader) throws IOException {
            try (BufferedSource source = reader.nextSource()) {
                return new ContentResult(source.readUtf8());
            }
        }

        @Override
        public void toJson(JsonWriter writer, ContentResult value) throws IOException {
            try (BufferedSink sink = writer.valueSink()) {
                sink.writeUtf8(value.getJson());
            }
        }
    }
}
