// Stand-in: CameraX's quirk of the same name (a display too small for the preview's size selection); no device here has it.
package androidx.camera.camera2.compat.quirk;

public final class SmallDisplaySizeQuirk {
}
