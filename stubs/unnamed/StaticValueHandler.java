// Stand-in: the Compose runtime's static value holder: the value a static local was given.
package unnamed;

public final class StaticValueHandler implements Handler2 {
    public final Object value;

    public StaticValueHandler(Object value) {
        this.value = value;
    }

    @Override
    public Object apply(Category category) {
        return value;
    }
}
