// Stand-in: kotlin's Function2 under a renamed name (a callback of two values; composable content of the composer and its flags).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Callback2 extends Function2<Object, Object, Object> {
    /** invoke under the name PairAction writes; each hands on to the other, so an implementation writes one. */
    @Override
    default Object invoke(Object p1, Object p2) {
        return apply(p1, p2);
    }

    default Object apply(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
