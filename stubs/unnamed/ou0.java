// Stand-in: the Compose runtime's Updater step that gives the node its composite key hash, under its short name ou0; o appends two strings to a builder and gives its text;
// f provides the surface a content sits on (its background colour and shape, under SURFACE; the stand-in draws none).
package unnamed;

public final class ou0 {
    /** A fresh unique id (a speech request's id, and one DefaultValueFactory remembers). */
    public static String j() {
        return java.util.UUID.randomUUID().toString();
    }

    private ou0() {
    }

    public static final pw6 SURFACE = new pw6(() -> null);

    public static vz5 f(long color, Object shape) {
        return SURFACE.a(new fl7.Background(color, shape));
    }

    public static void s(int keyHash, Composer composer, Object setter, Composer updater) {
        composer.setNodeValue(setter, keyHash);
    }

    /** a + b + c (MembershipScreenLambda's purchase notice). */
    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    public static String o(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
