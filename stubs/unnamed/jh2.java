// Stand-in: kotlin's Function0 under its renamed name; `a()` is its invoke.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface jh2 extends Function0<Object>, ai2 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
