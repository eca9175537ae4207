// Stand-in: kotlinx.coroutines.flow's nullArrayFactory (combine's array factory that gives null, so combine makes the
// array itself) under a renamed holder.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ArrayFactories {
    public static final Function0 NULL_ARRAY = () -> null;

    private ArrayFactories() {
    }
}
