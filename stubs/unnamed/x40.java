// Stand-in: kotlin-reflect's JvmFunctionSignature (and profileinstaller's ProfileVersion, below) under its short name: a function's JVM signature, given as text by q(); C is Media3's BackgroundExecutor (one shared background thread); B Camera2's error code of a failed open.
package unnamed;

public abstract class x40 {
    // androidx.profileinstaller's ProfileVersion, merged into this short name: the baseline profile format versions
    // (015 sectioned, 010 compressed, 009 compressed inline, 005 indexed, 001 plain) and the metadata versions 001 and 002.
    public static final byte[] o = {48, 49, 53, 0};
    public static final byte[] p = {48, 49, 48, 0};
    public static final byte[] q = {48, 48, 57, 0};
    public static final byte[] r = {48, 48, 53, 0};
    public static final byte[] s = {48, 48, 49, 0};
    public static final byte[] t = {48, 48, 49, 0};
    public static final byte[] u = {48, 48, 50, 0};

    public abstract String q();

    /** Camera2's error code for a failed open: the reason of a CameraAccessException, else 0 (none to report). */
    public static int B(Throwable failure) {
        return failure instanceof android.hardware.camera2.CameraAccessException
                ? ((android.hardware.camera2.CameraAccessException) failure).getReason() : 0;
    }

    private static java.util.concurrent.Executor background;

    public static synchronized java.util.concurrent.Executor C() {
        if (background == null) {
            background = java.util.concurrent.Executors.newSingleThreadExecutor();
        }
        return background;
    }

    /**
     * The settings screen's frame (SettingsScreenContent case 4): its content, then the standalone OCR screen's part
     * where a recognition is open (ocrContent, null without one). The view model and modifier are not read here.
     */
    public static void b(SettingsViewModel state, Object modifier, ComposableContent2 ocrContent, ComposableContent2 content, sj2 composer, int changed) {
        Composer.invoke(content, composer, 0);
        if (ocrContent != null) {
            Composer.invoke(ocrContent, composer, 0);
        }
    }
}
