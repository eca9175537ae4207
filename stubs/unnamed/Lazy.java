// Stand-in: kotlin's synchronized lazy value (what `by lazy` builds) under a renamed name; kotlin's lazy does the work.
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Lazy implements kotlin.Lazy<Object> {
    private final kotlin.Lazy<Object> value;

    public Lazy(Function0<Object> initializer) {
        this.value = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return this.value.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.value.isInitialized();
    }
}
