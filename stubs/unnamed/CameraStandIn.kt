// Stand-in for the CameraX/Camera2 pipeline (a device, whose renamed copies stay out): the camera shows the image it
// is given (`view`, a JPEG a run hands it, as a lens would see a page); binding a preview to it (CameraX's
// bindToLifecycle) shows that image in the preview, and a capture from the bound camera hands the app its bytes.
// With nothing in view the bind fails, as a camera that can't be opened does; unbound, a capture fails.
package unnamed

object CameraStandIn {
    @Volatile
    @JvmStatic
    var view: ByteArray? = null

    @Volatile
    private var bound: PreviewViewHost? = null

    /** Binds the preview for the selected lens: it shows the image in view. */
    @JvmStatic
    fun bind(selector: CameraOwner, preview: PreviewViewHost) {
        preview.frame = view?.copyOf() ?: throw IllegalStateException("camera_unavailable")
        bound = preview
    }

    /** Unbinds the preview (CameraX's unbindAll): it shows nothing. */
    @JvmStatic
    fun unbindAll() {
        bound?.frame = null
        bound = null
    }

    /** The captured photo: a copy of the image in view, from a bound camera. */
    @JvmStatic
    fun capture(): ByteArray =
        view?.takeIf { bound != null }?.copyOf() ?: throw IllegalStateException("camera_unavailable")
}

/** Stand-in for CameraX's CameraSelector: the lens a camera is bound for (the stand-in has one). */
class CameraOwner

/** Stand-in for CameraX's Preview use case with its PreviewView: the frame the bound camera shows, null unbound. */
class PreviewViewHost {
    @Volatile
    var frame: ByteArray? = null
}
