// Stand-in: kotlin's Function2 under a renamed name (two-argument lambdas: composable bodies, suspend
// function references taking their continuation). Raw, as the function-reference bases that implement it are.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction extends Function2 {
}
