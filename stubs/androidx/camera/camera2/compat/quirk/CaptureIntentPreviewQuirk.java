// Stand-in: CameraX's quirk of the same name (a device whose preview needs CONTROL_CAPTURE_INTENT PREVIEW); a() says
// whether the capture intent works round it. No device here has it.
package androidx.camera.camera2.compat.quirk;

public interface CaptureIntentPreviewQuirk {
    boolean a();
}
