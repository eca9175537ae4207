// Stand-in for Compose UI's testTag modifier (Modifier.testTag): the tag names a thing in the screen's record.
package unnamed;

public final class CameraComposeUtils {
    private CameraComposeUtils() {
    }

    /** The modifier followed by a test tag. */
    public static UiModifier withSheetName(Object modifier, String tag) {
        return new UiModifier.Chain(modifier, new UiModifier.Tag(tag));
    }

    public static UiModifier z0(Object modifier, String tag) {
        return withSheetName(modifier, tag);
    }

    public static UiModifier withTag(Object modifier, String tag) {
        return withSheetName(modifier, tag);
    }

    public static UiModifier testTag(Object modifier, String tag) {
        return withSheetName(modifier, tag);
    }

    public static UiModifier rememberModifier(Object modifier, String tag) {
        return withSheetName(modifier, tag);
    }
}
