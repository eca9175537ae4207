// Stand-in: Material's Surface under its short name v17 (a): its content composed in place (the stand-in composer draws
// no shape, colour, border or elevation).
package unnamed;

public final class v17 {
    private v17() {
    }

    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        Composer.invoke(content, composer, 0);
    }
}
