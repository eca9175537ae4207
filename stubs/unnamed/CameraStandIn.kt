// Stand-in for the CameraX/Camera2 pipeline (a device, whose renamed copies stay out): the camera shows the image it
// is given (`view`, a JPEG a run hands it, as a lens would see a page), and a capture hands the app that image's bytes;
// with nothing in view the capture fails, as a camera that can't be bound does.
package unnamed

object CameraStandIn {
    @Volatile
    @JvmStatic
    var view: ByteArray? = null

    /** The captured photo: a copy of the image in view. */
    @JvmStatic
    fun capture(): ByteArray = view?.copyOf() ?: throw IllegalStateException("camera_unavailable")
}
