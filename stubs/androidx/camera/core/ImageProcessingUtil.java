// Stand-in: CameraX's ImageProcessingUtil as ReleaseAction reads it: a static counter it reads and does not use.
package androidx.camera.core;

public final class ImageProcessingUtil {
    public static int a;
}
