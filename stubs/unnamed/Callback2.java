// Stand-in: kotlin's Function2 under a renamed name (a callback of two values; composable content of the composer and its flags).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Callback2 extends Function2<Object, Object, Object> {
}
