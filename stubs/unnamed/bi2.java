// Stand-in: kotlin's Function3 under its renamed name; `k(p1, p2, p3)` is its invoke.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface bi2 extends Function3<Object, Object, Object, Object> {
    Object k(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return k(p1, p2, p3);
    }
}
