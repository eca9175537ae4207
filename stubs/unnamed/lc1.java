// Stand-in: Compose foundation's border modifier under the short name lc1 (k: width, colour, shape); the stand-in draws
// nothing, so the modifier chain is kept as given. J is kotlin's lazy(mode, initializer), handing on to kotlin-stdlib.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class lc1 {
    private lc1() {
    }

    public static UiModifier k(Object modifier, float width, long color, Object shape) {
        return new UiModifier.Chain(modifier, EmptyModifier.INSTANCE);
    }

    public static Lazy J(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
