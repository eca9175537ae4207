// Stand-in for a function of no arguments (kotlin Function0): click actions and value suppliers. Its implementations
// name their body invoke (a function) or get (Guava's Supplier); each name hands on to the other.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Supplier extends Function0<Object> {
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return invoke();
    }
}
