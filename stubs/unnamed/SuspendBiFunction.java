// Stand-in: kotlin's Function2 under a renamed name (a suspend lambda of one argument takes it and its continuation).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendBiFunction extends Function2<Object, Object, Object> {
}
