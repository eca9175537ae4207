// Stand-ins: CameraX's still capture pipeline as AssetStore's capture node role uses it (CaptureNode,
// ProcessingRequest, TakePictureRequest, the request callback and TakePictureManager): the tracked image reader, the
// captured image and its tag bundle, the pending request with its stages, the failure and the packet handed on.
// A camera is a device: these hold only the members AssetStore calls.
package unnamed

import java.util.concurrent.Executor

/** CameraX's ImageReaderProxy as the node reads its capacity. */
interface ImageReaderSource {
    fun maxImages(): Int
}

/** The node's image reader with the count of images still held, read under its lock. */
class TrackingImageReader(@JvmField val reader: ImageReaderSource) {
    @JvmField val lock = Any()
    @JvmField var outstanding = 0
}

/** ImageProxy: a captured image, its format and the tags of the request it was taken for. */
interface CapturedImage : AutoCloseable {
    val format: Int
    fun imageInfo(): CapturedImageInfo
}

interface CapturedImageInfo {
    fun tagBundle(): CapturedTags
}

class CapturedTags(@JvmField val tags: Map<String, Any?>)

/** The capture stages a multi-stage request waits for, each by image format. */
class CaptureStages(private val formats: MutableSet<Int>) {
    fun markReceived(format: Int) {
        formats.remove(format)
    }

    fun isComplete(): Boolean = formats.isEmpty()
}

/** CallbackToFutureAdapter.Completer as the request's callback completes it. */
interface CaptureCompleter {
    fun set(value: Any?): Boolean
    fun setException(error: Throwable): Boolean
}

/** TakePictureRequest: its retries left and the executor its results go out on. */
class PictureRequest(@JvmField var remainingRetries: Int, @JvmField val executor: Executor)

/** TakePictureManager: the requests waiting, and the next one issued. */
interface PictureQueue {
    val pending: ArrayDeque<PictureRequest>
    fun issueNext()
}

/** The node's input: its capture stages. */
class CaptureNodeInput(@JvmField val captureStages: List<Any?>)

/** The node's output: where each captured image goes, with its request. */
class CaptureOutput(@JvmField val imageConsumer: java.util.function.Consumer<CapturedPacket>)

class CapturedPacket(@JvmField val request: PendingCapture, @JvmField val image: CapturedImage)

class CaptureFailure(@JvmField val requestId: Int, @JvmField val error: Throwable)

/** The error dispatch lambda (kind 4) run on the picture's executor: no file holds its body. */
class FailureDispatch(private val kind: Int, private val picture: PictureRequest, private val error: Throwable) : Runnable {
    override fun run(): Unit = throw IllegalStateException("FailureDispatch kind $kind is not in the build")
}
