// Stand-ins for CameraX's PreviewView internals (a device's view; the tree's camera is CameraStandIn) under the names
// TaggedHolder's surface provider (kind 26) reads: CameraPreviewView (the view: the camera it shows, its viewport's
// crop, the implementation that draws it, its mode, frame listener, stream state, active state observer and overlay),
// PreviewImplementation with SurfaceImplementation and TextureImplementation (a SurfaceView or TextureView drawing),
// StreamStateObserver (follows the camera's state for the view's stream state), SurfaceCallback (kinds 5 and 6: a
// request's completion, the implementation's surface released), PendingSurfaceTask (kind 24: a request handed on to
// the main thread), PreviewCamera/PreviewCameraInfo/CameraStateSource (the camera, its sensor and its state), CameraLog.
package unnamed

import android.graphics.Rect
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

interface PreviewCameraInfo {
    fun sensorRect(): Rect
}

interface CameraStateSource {
    fun observe(executor: Executor, observer: StreamStateObserver)
}

interface PreviewCamera {
    fun info(): PreviewCameraInfo

    fun stateSource(): CameraStateSource
}

class PreviewViewPort {
    @JvmField
    var cropRect: Rect? = null
}

abstract class PreviewImplementation(@JvmField val previewView: CameraPreviewView, @JvmField val frameListener: Any?) {
    /** Draws the request's frames, calling [onReleased] once its surface is given back. */
    abstract fun attach(request: PreviewSurfaceRequest, onReleased: SurfaceCallback)
}

class SurfaceImplementation(previewView: CameraPreviewView, frameListener: Any?) : PreviewImplementation(previewView, frameListener) {
    override fun attach(request: PreviewSurfaceRequest, onReleased: SurfaceCallback) {
    }
}

class TextureImplementation(previewView: CameraPreviewView, frameListener: Any?) : PreviewImplementation(previewView, frameListener) {
    @JvmField
    var surfaceReleased = false

    @JvmField
    var pendingRelease: AtomicReference<Any?>? = null

    override fun attach(request: PreviewSurfaceRequest, onReleased: SurfaceCallback) {
    }
}

class StreamStateObserver(
    @JvmField val cameraInfo: PreviewCameraInfo,
    @JvmField val streamState: Any?,
    @JvmField val implementation: PreviewImplementation?,
)

class SurfaceCallback(@JvmField val owner: Any?, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int)

class PendingSurfaceTask(@JvmField val kind: Int, @JvmField val owner: SurfaceRequestListener, @JvmField val request: PreviewSurfaceRequest) : Runnable {
    override fun run() {
        owner.onSurfaceRequested(request)
    }
}

object CameraLog {
    @JvmStatic
    fun d(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }
}
