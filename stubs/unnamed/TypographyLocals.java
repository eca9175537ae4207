// Stand-in: the composition local of the app's typography under the holder name TypographyLocals; its default is AppTypography.
package unnamed;

public final class TypographyLocals {
    public static final ValueWrapperFactory localTypography = new ValueWrapperFactory(AppTypography::new);

    private TypographyLocals() {
    }
}
