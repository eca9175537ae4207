// Stand-in for a composable lambda with a receiver scope (kotlin Function3 of scope, composer, changed flags).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction extends Function3<Object, Object, Object, Object> {
}
