// Stand-in: CameraX's quirk of the same name (close the camera device when its graph closes); no device here has it.
package androidx.camera.camera2.compat.quirk;

public final class CloseCameraDeviceOnCameraGraphCloseQuirk {
}
