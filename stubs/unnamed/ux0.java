// Stand-in: Material's LocalColorScheme under its short name ux0 (a): its default is the colour scheme sx0.
package unnamed;

public final class ux0 {
    public static final pw6 a = new pw6(sx0::new);

    private ux0() {
    }
}
