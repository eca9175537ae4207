// Stand-in for Moshi.Builder under its renamed name: collects adapter factories for kt4 and hands them to the real builder.
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.util.ArrayList;
import java.util.List;

public final class ht4 {
    public final Moshi.Builder builder = new Moshi.Builder();
    /** What was added, as the real builder orders it: the added ones, then from lastOffset the ones added last. */
    public final List<Object> factories = new ArrayList<>();
    public int lastOffset;

    /** Adds an adapter factory, or an object whose methods are annotated adapters. */
    public final ht4 a(Object adapter) {
        if (adapter instanceof JsonAdapter.Factory) {
            builder.add((JsonAdapter.Factory) adapter);
        } else {
            builder.add(adapter);
        }
        factories.add(lastOffset++, adapter);
        return this;
    }

    public final ht4 add(JsonAdapter.Factory factory) {
        return b(factory);
    }

    /** Adds an adapter factory; later factories are asked after earlier ones. */
    public final ht4 b(JsonAdapter.Factory factory) {
        builder.add(factory);
        factories.add(lastOffset++, factory);
        return this;
    }

    /** Adds an adapter factory asked after all the added ones. */
    public final ht4 addLast(JsonAdapter.Factory factory) {
        builder.addLast(factory);
        factories.add(factory);
        return this;
    }
}
