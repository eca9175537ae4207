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
    public final pc3 a(Type type) {
        return new pc3.Real(moshi.adapter(type));
    }
}
