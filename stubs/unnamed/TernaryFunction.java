// Stand-in: kotlin's Function3 under a renamed name (a cancellation handler given the cause, the value and the context;
// a composable body given its scope, composer and flags).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TernaryFunction extends Function3<Object, Object, Object, Object> {
}
