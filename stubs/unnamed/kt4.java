// Stand-in for Moshi under its renamed name: built from ht4 into a real com.squareup.moshi.Moshi, its adapters given as pc3.
package unnamed;

import java.lang.reflect.Type;

import com.squareup.moshi.Moshi;

public final class kt4 {
    public final Moshi moshi;

    public kt4(ht4 builder) {
        this.moshi = builder.builder.build();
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
}
