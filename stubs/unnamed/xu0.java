// Stand-in: the Compose runtime's operation arguments under its short name xu0: e gives the argument at an index.
package unnamed;

public final class xu0 {
    private final Object[] arguments;

    public xu0(Object... arguments) {
        this.arguments = arguments;
    }

    public Object e(int index) {
        return arguments[index];
    }
}
