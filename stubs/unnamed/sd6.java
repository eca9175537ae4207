// Stand-in: Compose foundation's RoundedCornerShape factories under their short name sd6: a() is CircleShape (50%).
package unnamed;

public final class sd6 {
    private sd6() {
    }

    public static rd6 a() {
        return new rd6(50);
    }
}
