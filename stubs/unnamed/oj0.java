// Stand-in: Compose graphics' RectangleShape under the holder name oj0 (v0).
package unnamed;

public final class oj0 {
    public static final rd6 v0 = new rd6(0.0F);

    private oj0() {
    }
}
