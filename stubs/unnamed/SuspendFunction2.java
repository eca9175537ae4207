// Stand-in: kotlin's Function2 as the renamed two-argument lambda type (composable bodies, suspend blocks).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
