// Stand-in: Compose foundation's RoundedCornerShape factories under their short name sd6: a() is CircleShape (50%), and
// so is the field a; b(dp) a shape of that corner size (the stand-in keeps only the number).
package unnamed;

public final class sd6 {
    public static final rd6 a = a();

    private sd6() {
    }

    public static rd6 a() {
        return new rd6(50);
    }

    public static rd6 b(float dp) {
        return new rd6((int) dp);
    }
}
