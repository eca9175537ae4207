// Stand-in: the Compose runtime's lazy value holder (a local's default): the factory's value, made on first read.
package unnamed;

public final class LazyHandler implements Handler2 {
    private final Action factory;
    private boolean made;
    private Object value;

    public LazyHandler(Action factory) {
        this.factory = factory;
    }

    @Override
    public Object apply(Category category) {
        if (!made) {
            value = factory.invoke();
            made = true;
        }
        return value;
    }
}
