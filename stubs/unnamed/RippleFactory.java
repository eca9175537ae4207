// Stand-in: Material 3's ripple() with its defaults mask (bit 0 bounded: true, bit 1 radius: unspecified).
package unnamed;

public final class RippleFactory {
    private RippleFactory() {
    }

    public static RippleIndication create(boolean bounded, float radius, int defaults) {
        return new RippleIndication((defaults & 1) != 0 || bounded, (defaults & 2) != 0 ? Float.NaN : radius);
    }
}
