// Stand-in: Compose UI's Modifier.testTag under the holder name TagModifiers (withSheetName), as CameraComposeUtils.
package unnamed;

public final class TagModifiers {
    private TagModifiers() {
    }

    public static UiModifier withSheetName(Object modifier, String tag) {
        return CameraComposeUtils.withSheetName(modifier, tag);
    }
}
