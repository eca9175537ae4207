// Stand-in: kotlin's lazy value under the name LazyValue: the factory's value, made on the first read and kept.
package unnamed;

public final class LazyValue {
    private final Action factory;
    private boolean made;
    private Object value;

    public LazyValue(Action factory) {
        this.factory = factory;
    }

    public Object getValue() {
        if (!made) {
            value = factory.create();
            made = true;
        }
        return value;
    }
}
