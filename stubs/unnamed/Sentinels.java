// Stand-in: kotlinx.coroutines.flow's NO_VALUE symbol (shareIn's "no initial value") under a renamed holder.
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class Sentinels {
    public static final Object NO_VALUE = new Symbol("NO_VALUE");

    private Sentinels() {
    }
}
