// Stand-in: the object whose loading an eager initializer forces, under a renamed name.
package unnamed;

public final class InitTarget {
    public static final InitTarget INSTANCE = new InitTarget();

    private InitTarget() {
    }
}
