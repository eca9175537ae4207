// Stand-in: CameraX's surface processor node pieces as MultiRoleHolder's linkOutput (kind 28) reads them: the camera
// (CameraInternal) and the processor (SurfaceProcessorInternal) it was made with, an output edge (SurfaceEdge: its stream
// spec, whether it carries the camera's transform, its settable surface, the linked and closed flags), the output config
// (crop, rotation, mirroring, format), the surface output's spec and the step that makes the output once the surface is
// there, the callback that hands it to the processor, Futures.transformAsync and the listener that runs a callback.
package unnamed

import android.graphics.Rect
import android.util.Size
import android.view.Surface
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/** CameraX's CameraInternal as ForwardingSession hands its calls on: its use cases (kn7), control, info and config. */
interface CameraInternalModel {
    fun isActive(): Boolean
    fun close(notifyModule: Boolean)
    fun dispatch(useCase: kn7)
    fun getStore(): CameraControlModel?
    fun getContext(): CameraInfoSource?
    fun getClock(): SessionClock?
    fun getConfig(): CameraSettings?
    fun getOwner(): CameraInfoSource?
    fun getState(): CameraState?
    fun isClosed(): Boolean
    fun register(useCase: kn7)
    fun remove(useCase: kn7)
    fun isReady(): Boolean
    fun setConfig(config: CameraSettings?)
    fun unregister(useCase: kn7)
    fun addAllItems(items: Collection<*>)
    fun setItems(items: ArrayList<*>)
    fun setPaused(paused: Boolean)
}

/** CameraX's camera control (CameraControlInternal); no device here, so it holds nothing. */
interface CameraControlModel

/** A camera control that hands each call on to the one it wraps (ForwardingCameraControl). */
class ForwardingStore(@JvmField val delegate: CameraControlModel?) : CameraControlModel

/** The camera's clock (timebase) as CameraInternal gives it. */
interface SessionClock

interface SurfaceProcessorModel {
    fun onOutputSurface(output: SurfaceOutputModel)
}

class StreamSpecModel(@JvmField val resolution: Size)

/** A surface that its provider hands in later (its completer kept here); its future completes with it. */
class SettableSurfaceModel {
    /** The surface output linked to this surface (SurfaceRequestLinker): at most one. */
    @JvmField var pending: Any? = null
    @JvmField var closed = false
    private var useCount = 0

    /** One more user of the surface; a closed surface takes none. */
    @Throws(RequestException::class)
    fun prepare() {
        if (closed) throw RequestException("Cannot begin use on a closed surface.")
        useCount++
    }

    /** A user is done with the surface. */
    fun release() {
        if (useCount > 0) useCount--
    }

    private var completer: CallbackToFutureAdapter.Completer<Surface>? = null
    private val future: ListenableFuture<Surface> = CallbackToFutureAdapter.getFuture { completer = it; "SettableSurface" }

    fun surfaceFuture(): PendingResultFuture = FutureAdapter(future)
}

class OutputEdge(@JvmField val streamSpec: StreamSpecModel, @JvmField val hasCameraTransform: Boolean) {
    @JvmField val settableSurface = SettableSurfaceModel()
    @JvmField var consumerLinked = false
    @JvmField var closed = false

    fun checkNotClosed() = check(!closed) { "Edge is already closed." }
}

class OutConfig(@JvmField val cropRect: Rect, @JvmField val rotationDegrees: Int, @JvmField val mirroring: Boolean, @JvmField val format: Int)

class SurfaceOutputSpec(
    @JvmField val resolution: Size,
    @JvmField val cropRect: Rect,
    @JvmField val camera: CameraInternalModel?,
    @JvmField val rotationDegrees: Int,
    @JvmField val mirroring: Boolean,
)

class SurfaceOutputModel(@JvmField val surface: Surface, @JvmField val format: Int, @JvmField val spec: SurfaceOutputSpec) {
    @JvmField var closed = false

    fun close() {
        closed = true
    }
}

/** Once the edge's surface is there, the surface output for it (unless the edge was closed meanwhile). */
class SurfaceOutputFactory(
    private val edge: OutputEdge,
    private val settable: SettableSurfaceModel,
    private val format: Int,
    private val spec: SurfaceOutputSpec,
    completion: Any?,
) : AsyncTransform {
    override fun apply(input: Any?): PendingResultFuture {
        edge.checkNotClosed()
        return FutureHelpers.immediateFuture(SurfaceOutputModel(input as Surface, format, spec))
    }
}

/**
 * The surface output handed to the node's processor (the node's `first`, read by name: the node's class stays out of
 * stubs); a failure is logged.
 */
class EdgeCallback(private val kind: Int, private val node: Any, private val edge: OutputEdge, private val flag: Boolean) :
    FutureResultCallback {
    override fun onSuccess(result: Any?) {
        val processor = node.javaClass.getField("first").get(node) as SurfaceProcessorModel
        processor.onOutputSurface(result as SurfaceOutputModel)
    }

    override fun onFailure(error: Throwable) {
        Logger2.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface.", error)
    }
}

/** Runs a callback with a done future's outcome. */
class CallbackRunner(private val kind: Int, private val future: PendingResultFuture, private val callback: FutureResultCallback) : Runnable {
    override fun run() {
        val value = try {
            future.get()
        } catch (e: ExecutionException) {
            callback.onFailure(e.cause ?: e)
            return
        } catch (e: CancellationException) {
            callback.onFailure(e)
            return
        }
        callback.onSuccess(value)
    }
}

/** A ListenableFuture under the renamed non-generic type. */
class FutureAdapter(private val future: ListenableFuture<*>) : PendingResultFuture {
    override fun addListener(listener: Runnable, executor: Executor) = future.addListener(listener, executor)
    override fun cancel(mayInterruptIfRunning: Boolean) = future.cancel(mayInterruptIfRunning)
    override fun isCancelled() = future.isCancelled
    override fun isDone() = future.isDone
    override fun get(): Any? = future.get()
    override fun get(timeout: Long, unit: TimeUnit): Any? = future.get(timeout, unit)
}

object FutureTransforms {
    /** A future of `transform` applied to `input`'s value, run on `executor`; a failure or cancellation passes through. */
    @JvmStatic
    fun transformAsync(input: PendingResultFuture, transform: AsyncTransform, executor: Executor): PendingResultFuture =
        FutureAdapter(CallbackToFutureAdapter.getFuture<Any?> { completer ->
            input.addListener({
                try {
                    FutureUtils.propagate(false, transform.apply(input.get()), completer, InlineExecutor)
                } catch (e: ExecutionException) {
                    completer.setException(e.cause ?: e)
                } catch (e: CancellationException) {
                    completer.setCancelled()
                } catch (e: Exception) {
                    completer.setException(e)
                }
            }, executor)
            "transformAsync"
        })
}
