// Stand-in: CameraX camera2-pipe's StillCaptureRequestControl (ax6) under renamed names: the still capture requests (xw6)
// that no use-case camera (sn7) could take, kept under its lock for the next camera, and CompletionLambda (kind 20), what a
// submitted request's end does. No device: a camera takes a request at once, and a closed one takes none.
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex

/** A still capture request; [result] completes with its capture, or fails with the camera's error. */
class xw6 {
    @JvmField val result = CompletableDeferred<Any?>()
}

/** A use-case camera; b() is whether it is still open. */
class sn7 {
    @Volatile @JvmField var closed = false

    fun b(): Boolean = !closed

    fun close() {
        closed = true
    }

    /** Takes a request: an open camera captures at once, a closed one cancels it. */
    fun submit(request: xw6): Deferred<Any?> {
        val capture = CompletableDeferred<Any?>()
        if (closed) capture.cancel(CancellationException("UseCaseCamera is closed")) else capture.complete(request)
        return capture
    }
}

class ax6 {
    /** The use case's threads: the scope a request sent back is resubmitted on. */
    @JvmField val owner = CaptureThreads(CoroutineScope(Dispatchers.Default))
    @JvmField val c = Mutex()
    @Volatile @JvmField var d: sn7? = null
    @JvmField val e = ConcurrentLinkedQueue<xw6>()

    companion object {
        /** Submits [request] to [camera]. */
        @JvmStatic
        fun a(control: ax6, request: xw6, camera: sn7): Deferred<Any?> = camera.submit(request)
    }
}

/** Kind 20: a submitted request's end. A camera that closed under it sends the request back to wait for the next one. */
class CompletionLambda(private val control: ax6, private val deferred: Deferred<Any?>, private val request: xw6, private val camera: sn7, private val kind: Int) : (Throwable?) -> Unit {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        when {
            cause == null -> request.result.complete(deferred.getCompleted())
            cause is CancellationException && !camera.b() -> control.e.add(request)
            else -> request.result.completeExceptionally(cause)
        }
    }
}

/** The threads of a use-case camera's control (UseCaseThreads): their scope. */
class CaptureThreads(@JvmField val scope: CoroutineScope)

/** A capture's failure with its code (3: the camera closed under it, the request waits for the next camera). */
class CallFailure(@JvmField val code: Int) : Exception("capture failed: $code")
