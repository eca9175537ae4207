// Stand-in: the camera pipeline's (CameraX/Camera2) ids as text, a prefix and the number ("Output-3").
package unnamed;

public final class StringFormat {
    private StringFormat() {
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
