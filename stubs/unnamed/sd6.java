// Stand-in: Compose foundation's RoundedCornerShape factories under the short name sd6: a() fully rounded (CircleShape,
// 50 percent, written here as a radius of -1), b(dp) a radius in dp.
package unnamed;

public final class sd6 {
    private sd6() {
    }

    public static rd6 a() {
        return new rd6(-1.0F);
    }

    public static rd6 b(float radius) {
        return new rd6(radius);
    }
}
