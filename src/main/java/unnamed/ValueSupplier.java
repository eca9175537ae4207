/*
 * Returns the current value of a TaggedHolder on each get call, reading the field fresh each time
 * rather than caching it.
 */
package unnamed;

public final class ValueSupplier implements Action {
    public final int kind;
    public final TaggedHolder source;

    public ValueSupplier(TaggedHolder valueHolder, int i) {
        this.kind = i;
        this.source = valueHolder;
    }

    @Override // unnamed.Action
    public final Object get() {
        Object obj;
        // Both branches read source.value, so every kind gives the same result.
        switch (this.kind) {
            case 0:
                obj = this.source.value;
                return obj;
            default:
                obj = this.source.value;
                return obj;
        }
    }
}
