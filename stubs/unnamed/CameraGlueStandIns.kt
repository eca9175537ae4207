// Stand-ins: CameraX/Camera2 pipeline internals (a device; see CameraStandIn) under the short names that
// SuspendContinuation5's bodies use: the Camera2 backend's shutdown (pg0: its cameras bh0 under lock f, the device
// set d whose close-all request k86 goes on lane e), the camera open queue (f0's lane h0, an rf0 channel of rg0 open
// tasks for a ug0 callback), the open of a camera through a CameraOpener for a tc listener (errors as sc with a tw0
// kind and an fk0 code; yk0 prints camera ids; an0 the opener's owner).
package unnamed

import android.content.Context
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
private fun call(c: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(c as Continuation<Any?>)

/** A camera of the backend: c waits until it is closed, true once closed. */
class bh0(@JvmField val id: String) {
    private val closed = mz0()

    fun close() = closed.d0(true)

    fun c(c: Continuation<*>): Any? = call(c) { closed.r() }

    override fun toString(): String = "Camera($id)"
}

class DeviceState {
    /** Completed once every device is closed. */
    @JvmField
    val h = mz0()
}

class DeviceSet {
    @JvmField
    val a = DeviceState()
}

class RequestLane {
    @JvmField
    val i0 = bd0()
}

class CameraDevices {
    @JvmField
    val a = DeviceSet()

    @JvmField
    val e = RequestLane()
}

/** The Camera2 backend: its open cameras (g, under lock f) and its devices (d). */
class pg0 {
    @JvmField
    val f = Any()

    @JvmField
    val g: MutableList<bh0> = ArrayList()

    @JvmField
    val d = CameraDevices()
}

/** A close-all request: a is completed once it is done. */
class k86 {
    @JvmField
    val a = mz0()
}

/** A camera open task's callback. */
fun interface ug0 {
    fun a(cameraId: String, opened: Boolean)
}

class rg0(@JvmField val kind: Int, @JvmField val cameraId: String, @JvmField val callback: ug0)

/** The open queue: tasks sent to it are handled in order in the scope that h starts it in. */
class rf0 : ls0 {
    private val tasks = Channel<Any?>(Channel.UNLIMITED)

    override fun h(scope: d91): Any? {
        CoroutineScope(scope.g()).launch {
            for (task in tasks) {
                (task as rg0).callback.a(task.cameraId, true)
            }
        }
        return tasks
    }

    override fun a(element: Any?, c: Continuation<*>): Any? = call(c) { tasks.send(element) }
}

class f0 {
    @JvmField
    val h0: Any? = rf0()
}

/** Opens a camera by id for a listener; the stand-in device has none to open, so each open fails. */
class CameraOpener {
    fun K(cameraId: String, listener: tc) {
        throw IllegalStateException("camera_unavailable: $cameraId")
    }
}

class an0(@JvmField val a: Any?) {
    companion object {
        /** Sets the camera operating mode of the CameraX instance. */
        @JvmStatic
        fun d(cameraX: ProviderRegistry, mode: Int) {
            cameraX.mode = mode
        }

        /** bindToLifecycle: the group's preview shows the lens's camera (CameraStandIn.bind); gives the bound camera. */
        @JvmStatic
        fun e(cameraX: ProviderRegistry, owner: x54, selector: CameraOwner, group: so1): m54 {
            val preview = group.useCases.filterIsInstance<ht5>().firstOrNull()?.host ?: PreviewViewHost()
            CameraStandIn.bind(selector, preview)
            return m54(selector)
        }
    }
}

/** A camera device listener: b is told of an error (the device, if any, and the error). */
fun interface tc {
    fun b(device: Any?, error: sc)
}

enum class tw0 { CAMERA2_EXCEPTION, CAMERA_DISCONNECTED, CAMERA_CLOSED }

class fk0(@JvmField val code: Int)

class sc(@JvmField val kind: tw0, @JvmField val code: fk0, @JvmField val cause: Throwable?, @JvmField val flags: Int)

object yk0 {
    @JvmStatic
    fun b(cameraId: String): String = "Camera($cameraId)"
}

// CameraX's provider and bind (SuspendContinuation5 kind 12), over CameraStandIn: the provider registry (au5.b.a: lock a,
// initialize chain b from the future c, CameraX d, cache entry e), its per-device cache (o54, q54), CameraX (co0, made
// ready by its start, my2 kind 20; its core's coordinator xj0 gives the concurrent mode), the future chain (cj2; ex.l0
// chains a FutureStep, o81 and h31 wrap steps; ek0.A awaits), lenses (om0), use-case builders (ai0 with options Y, keys
// xw2, ee5 copies options, hx2 checks them), the preview (ht5 showing on an st5's PreviewViewHost), the image capture
// (ImageCaptureUseCase), the group bound (so1), the bound camera (m54) and its info (r8: no flash unit, torch off).

/** A step of a future chain: the value (or a v74 future of it) made from the value before. */
fun interface FutureStep {
    fun apply(value: Any?): Any?
}

class o81(private val kind: Int, private val target: Any?) : FutureStep {
    override fun apply(value: Any?): Any? = if (kind == 17) (target as jh2).a() else (target as lh2).b(value)
}

class h31(private val kind: Int, private val step: FutureStep) : FutureStep {
    override fun apply(value: Any?): Any? = step.apply(value)
}

/** A future of a chain, completed by complete or fail. */
class cj2 : v74 {
    private val future = CompletableFuture<Any?>()

    fun complete(value: Any?) = future.complete(value)

    fun fail(error: Throwable) = future.completeExceptionally(error)

    override fun addListener(listener: Runnable, executor: Executor) {
        future.whenComplete { _, _ -> executor.execute(listener) }
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = future.cancel(mayInterruptIfRunning)

    override fun isCancelled(): Boolean = future.isCancelled

    override fun isDone(): Boolean = future.isDone

    override fun get(): Any? = future.get()

    override fun get(timeout: Long, unit: TimeUnit): Any? = future.get(timeout, unit)

    companion object {
        /** The chain that starts from a future. */
        @JvmStatic
        fun b(from: v74): cj2 = from as? cj2 ?: cj2().also { chain ->
            from.addListener({ chain.settle { from.get() } }, xq1.INSTANCE)
        }

        @JvmStatic
        fun done(value: Any?): cj2 = cj2().also { it.complete(value) }
    }

    /** Completes with what the block gives: a value, the value of a future it gives, or its failure. */
    fun settle(block: () -> Any?) {
        try {
            val value = block()
            if (value is v74) value.addListener({ settle { value.get() } }, xq1.INSTANCE) else complete(value)
        } catch (e: ExecutionException) {
            fail(e.cause ?: e)
        } catch (e: Exception) {
            fail(e)
        }
    }
}

object FutureAwaits {
    /** Waits for a future's value (c the continuation). */
    @JvmStatic
    fun await(future: v74, c: Continuation<*>): Any? = call(c) {
        suspendCancellableCoroutine { waiter ->
            future.addListener({
                try {
                    waiter.resume(future.get())
                } catch (e: ExecutionException) {
                    waiter.resumeWithException(e.cause ?: e)
                }
            }, xq1.INSTANCE)
        }
    }
}

class xj0 {
    @JvmField
    val b = Any()

    /** The concurrent camera mode: 0 single. */
    @JvmField
    var e: Int = 0
}

class CameraXCore {
    @JvmField
    val g: Any? = xj0()
}

/** CameraX for a context: g its core once started. */
class co0(@JvmField val context: Context, @JvmField val config: Any?) {
    @JvmField
    var g: CameraXCore? = null

    fun start(): Any? {
        g = CameraXCore()
        return this
    }
}

class q54

object o54 {
    @JvmField
    val a = HashMap<Any?, Any?>()
}

object h4 {
    /** The context's device id (API 34). */
    @JvmStatic
    fun f(context: Context): Int = context.deviceId
}

class ProviderRegistry {
    @JvmField
    val a = Any()

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = cj2.done(null)

    @JvmField
    var d: co0? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var context: Context? = null

    /** The camera operating mode. */
    @JvmField
    var mode: Int = 0

    /** The provider's configureInstance: the started CameraX and the application context it binds with. */
    fun bind(cameraX: co0, context: Context) {
        d = cameraX
        this.context = context
    }
}

class ProviderHolder {
    @JvmField
    val a = ProviderRegistry()
}

/** The camera provider: a the registry it binds through (its CameraX d once set up); a(lens) whether the lens has a camera. */
class au5(@JvmField val a: ProviderRegistry) {
    fun a(selector: CameraOwner): Boolean = selector === om0.c && CameraStandIn.view != null

    /** unbindAll: every bound use case unbound (CameraStandIn.unbindAll). */
    fun unbindAll() = CameraStandIn.unbindAll()

    companion object {
        @JvmField
        val b = ProviderHolder()
    }
}

/** The lenses: c the back one (the stand-in's only camera), b the front one. */
object om0 {
    @JvmField
    val c = CameraOwner()

    @JvmField
    val b = CameraOwner()
}

class OptionsBundle(@JvmField val values: MutableMap<Any?, Any?> = HashMap()) {
    fun v(key: Any?, value: Any?) {
        values[key] = value
    }
}

object xw2 {
    @JvmField
    val Y: Any = "camerax.core.imageCapture.captureMode"

    @JvmField
    val i0: Any = "camerax.core.imageCapture.flashMode"
}

object ee5 {
    @JvmStatic
    fun c(options: OptionsBundle): OptionsBundle = OptionsBundle(HashMap(options.values))
}

class it5(@JvmField val options: OptionsBundle)

object hx2 {
    /** Checks a preview's options: the stand-in's preview takes none that can conflict. */
    @JvmStatic
    fun x(config: it5) {
        require(config.options.values.keys.all { it is String }) { "Invalid option key" }
    }
}

open class kn7

class ImageCaptureUseCase(@JvmField val options: OptionsBundle) : kn7() {
    /** takePicture into an output file: the bound camera's photo (CameraStandIn.capture) written into [file]. */
    fun takePicture(file: java.io.File) = file.writeBytes(CameraStandIn.capture())
}

/** The preview: s where its surface requests run, its surface provider the host that shows the frame. */
class ht5(@JvmField val config: it5) : kn7() {
    @JvmField
    var s: Executor? = null

    @JvmField
    var host: PreviewViewHost? = null

    fun D(provider: PreviewViewHost) {
        host = provider
    }

    companion object {
        @JvmField
        val z: Executor = xq1.INSTANCE
    }
}

/** The preview view: its surface provider is the host that shows the frame. */
class st5 {
    private val host = PreviewViewHost()

    fun getSurfaceProvider(): PreviewViewHost = host
}

/** A use-case builder: kind 4 a preview's, kind 3 an image capture's; Y its options. */
class ai0(private val kind: Int) {
    @JvmField
    val Y = OptionsBundle()

    fun b(): kn7 = if (kind == 3) ImageCaptureUseCase(Y) else ht5(it5(Y))
}

class so1(@JvmField val useCases: List<*>, @JvmField val effects: List<*>)

class TorchState {
    fun d(): Any? = 0
}

class CameraInfoState {
    fun x(): Boolean = false

    fun g(): TorchState = TorchState()
}

class r8 {
    @JvmField
    val Y = CameraInfoState()
}

class m54(@JvmField val selector: CameraOwner) {
    private val info = r8()

    fun c(): Any = info
}
