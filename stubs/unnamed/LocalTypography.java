// Stand-in: the composition local whose current value is a Typography (the theme's colours SwitchLambda2's kind 26 reads).
package unnamed;

public final class LocalTypography {
    public static final pw6 current = new pw6(Typography::new);

    private LocalTypography() {
    }
}
