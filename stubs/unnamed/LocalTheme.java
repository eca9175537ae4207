// Stand-in: the composition local of the theme values (ThemeValues) under the holder name LocalTheme; where no provider
// gives one, the default values.
package unnamed;

public final class LocalTheme {
    public static final pw6 key = new pw6(ThemeValues::new);

    private LocalTheme() {
    }
}
