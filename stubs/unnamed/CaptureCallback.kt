// Stand-in: CameraX's capture-callback adapter (a callback with the executor it runs on) and the camera2 capture session's
// pending request as MultiRoleHolder's kind 20 clears it when a capture completes or fails.
package unnamed

class CaptureCallback(@JvmField val executor: Any?, @JvmField val callback: Any?)

class CameraCaptureSession {
    @JvmField
    var pendingRequest: Any? = null
}
