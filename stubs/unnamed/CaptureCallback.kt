// Stand-in: two CameraX pieces under the name CaptureCallback: the capture-callback adapter (a callback with the
// executor it runs on; MultiRoleHolder, SwitchLambda) and TakePictureManager's RequestWithCallback (its picture request,
// completer, queue and whether it was aborted, completed or failed; AssetStore's capture node); and the camera2 capture
// session's pending request as MultiRoleHolder's kind 20 clears it when a capture completes or fails.
package unnamed

class CaptureCallback(@JvmField val executor: Any?, @JvmField val callback: Any?) {
    lateinit var request: PictureRequest
    lateinit var completer: CaptureCompleter
    lateinit var manager: PictureQueue
    @JvmField var aborted = false
    @JvmField var completed = false
    @JvmField var failed = false

    constructor(request: PictureRequest, completer: CaptureCompleter, manager: PictureQueue) : this(null, null) {
        this.request = request
        this.completer = completer
        this.manager = manager
    }

    fun markFailed() {
        failed = true
    }
}

class CameraCaptureSession {
    @JvmField
    var pendingRequest: Any? = null
}
