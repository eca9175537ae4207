// Stand-in: the pieces of CameraX's camera-pipe capture pipeline that its request submission names, under renamed names:
// the pipeline (its session source and completion signal), the session it acquires (flush, submit), a capture still
// waiting for its result (fail), the signal awaited after a flush, and the capture error of a closed camera. The
// stand-in camera (VirtualCamera) runs no Camera2 session; these are the types the submission runs against.
package unnamed

import kotlin.coroutines.Continuation

interface CapturePipeline {
    val sessionProvider: CameraSessionProvider
    val completionSignal: ReadableState
}

interface CameraSessionProvider {
    fun current(): CameraSessionRequest
}

/** A request for the camera session: acquire gives it (an AutoCloseable CameraSession) in the compiled suspend form. */
interface CameraSessionRequest {
    fun acquire(continuation: Continuation<*>): Any?
}

interface CameraSession : AutoCloseable {
    fun flush()

    fun submitRequests(requests: List<*>?)
}

/** A pending capture; AssetStore's capture node reads it as CameraX's ProcessingRequest (its id, tag key, stages,
 * progress, callback and future). */
interface PendingCapture {
    fun fail(error: CaptureException)

    val requestId: Int
    val tagBundleKey: String
    val stages: CaptureStages
    val progressMode: Int
    val callback: CaptureCallback
    val captureStageIds: List<Int>
    val captureFuture: com.google.common.util.concurrent.ListenableFuture<*>
    fun reportProgress(progress: Int)
}

interface CompletionSignal {
    fun await(continuation: Continuation<*>): Any?
}

/** A capture request that asks the session to flush what it holds before it is submitted. */
interface FlushingRequest

class CaptureException(@JvmField val code: Int, message: String?, cause: Throwable?) : Exception(message, cause)

object RequestChecks {
    @JvmStatic
    fun needsFlush(requests: List<*>?): Boolean = requests != null && requests.any { it is FlushingRequest }
}
