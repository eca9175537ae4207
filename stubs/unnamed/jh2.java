// Stand-in: kotlin's Function0 under its renamed name; `a()` is its invoke.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface jh2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
