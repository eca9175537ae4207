// Stand-in: Compose UI's Modifier.testTag under its short name yp0 (z0): the tag names a thing in the screen's record.
package unnamed;

public final class yp0 {
    private yp0() {
    }

    public static UiModifier z0(Object modifier, String tag) {
        return CameraComposeUtils.withSheetName(modifier, tag);
    }
}
