// Stand-ins: CameraX internals under their renamed names, as LambdaTask's camera kinds name them (the pipeline itself
// is a device, not rebuilt): what takes an opened camera, a camera's state listeners, and the Camera2 availability
// callbacks CameraX registers with the camera service.
package unnamed

import android.hardware.camera2.CameraManager

/** What takes an opened camera (CameraX's Consumer of a Camera; kind 4 hands one on). */
fun interface CameraSink {
    fun accept(camera: Camera)
}

/** A camera's state listeners (kind 23 removes one). */
class CameraController {
    @JvmField
    val listeners: MutableSet<CameraListener> = LinkedHashSet()
}

interface CameraListener

/** Availability callbacks registered with the camera service (kinds 24 to 26 unregister one). */
open class CameraAvailabilityCallback : CameraManager.AvailabilityCallback()

open class AvailabilityListener : CameraManager.AvailabilityCallback()
