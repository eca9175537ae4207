// Stand-in: a value computed once on first use, under the name LazyValue: kotlin-reflect's NotNullLazyValue (what a
// storage manager's createLazyValue gives, read by invoke) and kotlin's lazy value (a factory, read by getValue).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValue implements Function0 {
    private final Function0 computation;
    private boolean computed;
    private Object value;

    public LazyValue(Object storage, Function0 computation) {
        this.computation = computation;
    }

    public LazyValue(Action factory) {
        this.computation = factory::create;
    }

    @Override
    public synchronized Object invoke() {
        if (!this.computed) {
            this.value = this.computation.invoke();
            this.computed = true;
        }
        return this.value;
    }

    public Object getValue() {
        return invoke();
    }
}
