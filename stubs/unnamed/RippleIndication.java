// Stand-in: Material 3's ripple indication (ripple(bounded, radius, color)): the stand-in draws nothing, it keeps what it
// was made with.
package unnamed;

public final class RippleIndication {
    public final boolean bounded;
    public final float radius;

    public RippleIndication(boolean bounded, float radius) {
        this.bounded = bounded;
        this.radius = radius;
    }
}
