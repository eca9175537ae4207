// Stand-in: Material's LocalTypography under its short name il7 (a): the default typography, gl7.
package unnamed;

public final class il7 {
    public static final pw6 a = new pw6(gl7::new);

    private il7() {
    }
}
