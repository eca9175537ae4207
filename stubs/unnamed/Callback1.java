// Stand-in: kotlin's Function1 under a renamed name (a callback of one value).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback1 extends Function1<Object, Object>, lh2 {
    /** lh2's b: the same callback under its other renamed name (PairAction hands these on as lh2). */
    @Override
    default Object b(Object p1) {
        return invoke(p1);
    }
}
