// Stand-in: the composition local of the app's typography under the holder name TypographyLocals; its default is AppTypography.
// LOCAL is the local of the title and link styles (TypeScale); current the local of a body and title style (TypographySet).
package unnamed;

public final class TypographyLocals {
    public static final ValueWrapperFactory localTypography = new ValueWrapperFactory(AppTypography::new);
    public static final LocalKey LOCAL = new TypeScaleLocal();
    public static final LocalKey LOCAL_TYPE_SCALE = LOCAL;
    public static final LocalKey typographyLocal = LOCAL;
    public static final pw6 current = new pw6(TypographySet::new);
    /** The local of the app's text styles (TextStyles: title and body), as the offline phrasebook's header reads it. */
    public static final pw6 TYPOGRAPHY = new pw6(() -> new TextStyles() {
    });

    /** The local whose default is a TypeScale. */
    static final class TypeScaleLocal extends pw6 implements LocalKey {
        TypeScaleLocal() {
            super(TypeScale::new);
        }
    }

    private TypographyLocals() {
    }
}
