// Stand-in: CameraX's quirk of the same name (still capture fails while recording unless the intent is STILL_CAPTURE);
// no device here has it.
package androidx.camera.camera2.compat.quirk;

public final class ImageCaptureFailedForVideoSnapshotQuirk {
}
