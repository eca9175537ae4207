// Stand-in: Compose foundation's RoundedCornerShape under the short name rd6: the corners' radius in dp (0 a rectangle).
// The stand-in draws no shapes; the record keeps none.
package unnamed;

public final class rd6 {
    public final float radius;

    public rd6(float radius) {
        this.radius = radius;
    }
}
