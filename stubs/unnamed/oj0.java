// Stand-in: Compose graphics' RectangleShape under the holder name oj0 (v0): a Style, whose outline is the whole rectangle.
package unnamed;

public final class oj0 {
    public static final Style v0 = new Style() {
    };

    private oj0() {
    }
}
