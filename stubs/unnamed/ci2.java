// Stand-in: kotlin's Function4 under its renamed name; `p(p1, p2, p3, p4)` is its invoke.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ci2 extends Function4<Object, Object, Object, Object, Object> {
    Object p(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return p(p1, p2, p3, p4);
    }
}
