// Stand-in: kotlin's Function1 under its renamed name; `b(p1)` is its invoke.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface lh2 extends Function1<Object, Object>, ai2 {
    Object b(Object p1);

    @Override
    default Object invoke(Object p1) {
        return b(p1);
    }
}
