// Stand-in for Moshi under its renamed name: built from ht4 into a real com.squareup.moshi.Moshi, its adapters given as pc3.
package unnamed;

import com.squareup.moshi.JsonAdapter;
import java.lang.reflect.Type;
import java.util.List;

import com.squareup.moshi.Moshi;

public final class kt4 {
    public final Moshi moshi;

    /** The builder's factories; the real Moshi keeps its built-in ones itself, so builtInFactories is empty. */
    public final List<Object> factories;
    public final int lastOffset;
    public static final List<Object> builtInFactories = List.of();

    /** Moshi.Builder as a file that imports this class as JsonReader names it (JsonReader.Builder). */
    public static final class Builder {
        public final ht4 builder = new ht4();
    }

    public kt4(Builder builder) {
        this(builder.builder);
    }

    public kt4(ht4 builder) {
        this.moshi = builder.builder.build();
        this.factories = List.copyOf(builder.factories);
        this.lastOffset = builder.lastOffset;
    }

    /** The adapter for type. */
    public final <T> pc3<T> a(Type type) {
        return new pc3.Real<>(moshi.<T>adapter(type));
    }

    public final <T> pc3<T> a(Class<T> type) {
        return new pc3.Real<>(moshi.<T>adapter(type));
    }

    public final <T> pc3<T> adapter(Class<T> type) {
        return a(type);
    }

    public final <T> pc3<T> codecFor(Class<T> type) {
        return a(type);
    }

    /** The adapter for type with the given qualifier annotations (Moshi's adapter(type, annotations, fieldName)). */
    public final <T> pc3<T> b(Type type, java.util.Set annotations, String fieldName) {
        return new pc3.Real<>(moshi.<T>adapter(type, (java.util.Set<? extends java.lang.annotation.Annotation>) annotations, fieldName));
    }

    /** The next adapter for type after the one factory gives (Moshi's nextAdapter). */
    public final <T> pc3<T> c(JsonAdapter.Factory factory, Type type, java.util.Set annotations) {
        return new pc3.Real<>(moshi.<T>nextAdapter(factory, type, (java.util.Set<? extends java.lang.annotation.Annotation>) annotations));
    }
}
