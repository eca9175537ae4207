// Stand-in: CameraX surface pieces as ReleaseAction, SurfaceReleaser and SurfaceRequestLinker read them: a closeable
// image (CloseableResource), a reference-counted one (RefCountedHandle) and the release callbacks chained on it, a
// surface output made for a linked surface (SurfaceWriter, its close signal), a dynamic range or colour space
// (RangeSpec), a failed future (FailedFuture), the listener that ends a surface use (SurfaceUseRelease), the default
// and dual surface processors with their GL renderer (outputs and surfaces only: no GL here), and the GL checks.
package unnamed

import android.util.Size
import android.view.Surface
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

interface CloseableResource {
    fun close()
}

/** What a release callback is handed (the released image). */
interface ReleaseHandle

interface ReleaseCallback {
    @Throws(Exception::class)
    fun dispatch(releaseHandle: ReleaseHandle)
}

/** An image shared by reference count: it closes once marked closed and its last reference is released. */
open class RefCountedHandle : CloseableResource {
    @JvmField val lock = Any()
    @JvmField var refCount = 0
    @JvmField var closed = false
    /** The callback run after a release. */
    @JvmField var next: Any? = null

    override fun close() {}
}

class RangeSpec

/** A surface output made for a linked surface; [writer]'s listener completes when it closes. */
class SurfaceWriter(
    @JvmField val surface: Surface,
    @JvmField val format: Int,
    @JvmField val resolution: Size?,
    @JvmField val dynamicRange: RangeSpec?,
    @JvmField val colorSpace: RangeSpec?,
) {
    class CloseSignal {
        private var completer: CallbackToFutureAdapter.Completer<Any?>? = null
        @JvmField val listener: PendingResultFuture = FutureAdapter(CallbackToFutureAdapter.getFuture { completer = it; "SurfaceOutput close" })

        fun done() {
            completer?.set(null)
        }
    }

    @JvmField val writer = CloseSignal()

    fun close() = writer.done()
}

/** Ends one use of the linked surface once its output closes. */
class SurfaceUseRelease(private val surface: SettableSurfaceModel, private val kind: Int) : Runnable {
    override fun run() = surface.release()
}

/** A future that failed with [exception] from the start. */
class FailedFuture(private val kind: Int, private val exception: Throwable) : PendingResultFuture {
    override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
    override fun cancel(mayInterruptIfRunning: Boolean) = false
    override fun isCancelled() = false
    override fun isDone() = true
    override fun get(): Any? = throw java.util.concurrent.ExecutionException(exception)
    override fun get(timeout: Long, unit: TimeUnit): Any? = get()
}

/** SurfaceRequest's result as a surface's release reads it. */
class SurfaceRequestResult(@JvmField val code: Int, @JvmField val surface: Surface?)

/** A surface output's event (its close request). */
class OutputResult(@JvmField val code: Int, @JvmField val output: SurfaceOutputModel?)

/** The GL renderer's output surfaces; it must be initialized and called on its GL thread. */
class GlRenderer {
    @JvmField val initialized = AtomicBoolean(false)
    @JvmField var glThread: Thread? = null
    @JvmField val surfaces = HashSet<Surface>()

    fun unregisterOutputSurface(surface: Surface, release: Boolean) {
        surfaces.remove(surface)
        if (release) surface.release()
    }
}

open class PrimarySurfaceProcessor {
    @JvmField val outputSurfaces = LinkedHashMap<Any?, Any?>()
    @JvmField val renderer = GlRenderer()
}

class SecondarySurfaceProcessor : PrimarySurfaceProcessor()

object RenderChecks {
    @JvmStatic
    fun checkInitialized(initialized: AtomicBoolean, expected: Boolean) =
        check(initialized.get() == expected) { if (expected) "GlRenderer is not initialized" else "GlRenderer is already initialized" }

    @JvmStatic
    fun checkGlThread(glThread: Thread?) = check(Thread.currentThread() === glThread) { "Not in the GL thread" }
}
