// Stand-in: kotlin-reflect's NotNullLazyValue (what a storage manager's createLazyValue gives) under a renamed name:
// the computation's value, computed once on first use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValue implements Function0 {
    private final Object storage;
    private final Function0 computation;
    private boolean computed;
    private Object value;

    public LazyValue(Object storage, Function0 computation) {
        this.storage = storage;
        this.computation = computation;
    }

    @Override
    public synchronized Object invoke() {
        if (!this.computed) {
            this.value = this.computation.invoke();
            this.computed = true;
        }
        return this.value;
    }
}
