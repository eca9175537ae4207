// Stand-in for Moshi's Kotlin reflection adapter factory under its renamed name: hands on to the real KotlinJsonAdapterFactory (moshi-kotlin), which reads the wire data classes.
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public class AdapterFactories implements JsonAdapter.Factory {
    public static final AdapterFactories FACTORY = new AdapterFactories(5);
    private static final KotlinJsonAdapterFactory KOTLIN = new KotlinJsonAdapterFactory();
    public final int kind;

    public AdapterFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return KOTLIN.create(type, annotations, moshi);
    }
}
