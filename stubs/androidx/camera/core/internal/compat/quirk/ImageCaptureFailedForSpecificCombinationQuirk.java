// Stand-in: CameraX's quirk of the same name (an image capture that fails for some use case combinations); no device here has it.
package androidx.camera.core.internal.compat.quirk;

public final class ImageCaptureFailedForSpecificCombinationQuirk {
}
