// Stand-ins: the library internals that EventDispatcher's kinds read, under the names it gives them (its import
// aliases). Kind 0: camera-pipe's camera availability (the camera id that became available, the waiters for one).
// Kind 1: camera-pipe's camera connection (its connect, disconnect and error messages, the connection with its status
// and config, the loop that connects it, and the camera's state: status, last error, observers). Kinds 4 and 12: a node
// that is active while an interaction lasts. Kind 7: the interactions kept, and the flags made of them. Kind 10:
// Material's ripple (the indication node, its state layer, the ripple alpha, the specs, and the blocks that animate the
// layer). Kind 11: an offset animated to its target (CoroutineTask2 kind 5's too). No camera or renderer runs here: each piece keeps or moves its
// values, and an animation lands on its target at once (AnimatedValue).
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' FlowCollector of any value, as EventDispatcher names it (the start's ValueCollector class aside). */
typealias AnyCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

/** A waiter for a camera to become available. */
typealias TaskCallback = CompletableDeferred<Unit>

class CameraAvailable(@JvmField val value: String) {
    companion object {
        @JvmStatic
        fun describe(id: String) = "CameraId($id)"
    }
}

class CameraWaiters {
    @JvmField
    val listeners: MutableList<TaskCallback> = ArrayList()
}

interface ConnectionMessage

class ConnectMessage(@JvmField val config: Any?) : ConnectionMessage

class DisconnectMessage : ConnectionMessage

class ConnectionError(@JvmField val error: CameraError?) : ConnectionMessage

class CameraError(@JvmField val code: Int)

enum class CameraConnectionStatus { OPEN, CLOSING, CLOSED }

class CameraConnection(@JvmField val scope: CoroutineScope) {
    @JvmField
    val lock = Any()
    @JvmField
    var status = CameraConnectionStatus.OPEN
    @JvmField
    var config: Any? = null
    @JvmField
    var connected = false

    fun disconnect() = synchronized(lock) { connected = false }
}

/** The connect loop launched for a connection's new config: the connection holds it connected. */
class ConnectLoop(@JvmField val connection: CameraConnection, completion: Any?, @JvmField val label: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = synchronized(connection.lock) { connection.connected = connection.config != null }
}

enum class CameraStatus { OPENING, OPEN, DISCONNECTED, FAILED, CLOSED }

object CameraErrors {
    @JvmStatic
    fun describe(code: Int) = "CameraError($code)"
}

class CameraObservers {
    @JvmField
    val observers: MutableList<() -> Unit> = ArrayList()

    fun notifyChanged() = observers.toList().forEach { it() }
}

class CameraStateHolder {
    @JvmField
    val lock = Any()
    @JvmField
    var state = CameraStatus.OPENING
    @JvmField
    var lastError: CameraError? = null
    @JvmField
    val observers = CameraObservers()
    private var released = false

    fun isReleased() = released

    fun cleanup() {
        released = true
    }
}

/** A node that is active while at least one interaction lasts; onActiveChanged runs when that flips. */
open class ActiveNode {
    @JvmField
    var active = false

    open fun onActiveChanged() = NodeUtils.invalidateDraw(this)
}

object NodeRefresh {
    @JvmStatic
    fun refresh(node: Any?) = NodeUtils.invalidateDraw(node)
}

/** The interactions a node keeps, in order (Compose's MutableObjectList: its content and size). */
class InteractionList {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(4)
    @JvmField
    var size = 0

    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
    }

    fun remove(element: Any?): Boolean {
        val at = (0 until size).firstOrNull { content[it] == element } ?: return false
        System.arraycopy(content, at + 1, content, at, size - at - 1)
        content[--size] = null
        return true
    }
}

class FlagsTarget {
    @JvmField
    var value = 0

    fun update(flags: Int) {
        value = flags
    }
}

class InteractionFlags {
    @JvmField
    val target = FlagsTarget()
}

/** The ripple's alpha for each interaction (Material's RippleAlpha), read when a state layer animates. */
fun interface RippleAlphaSource {
    fun read(): Any?
}

/** Material's ripple node: presses go to its ripples once attached (queued before); other interactions to its state layer. */
open class RippleNode(@JvmField val clipped: Boolean, @JvmField val provider: RippleAlphaSource) {
    @JvmField
    var attached = false
    @JvmField
    val pendingEvents: MutableList<InteractionEvent> = ArrayList()
    @JvmField
    val presses: MutableList<InteractionEvent> = ArrayList()
    @JvmField
    var layer: RippleLayer? = null

    fun handlePress(event: InteractionEvent) {
        if (event is NanosHolder) presses.add(event) else presses.remove((event as? WrapperA)?.source ?: (event as WrapperB).source)
    }
}

/** The ripple's state layer: its alpha, the interactions it shows and the one it shows now. */
class RippleLayer {
    @JvmField
    var clipped = false
    @JvmField
    var provider: Any? = null
    @JvmField
    var value: AnimatedValue? = null
    @JvmField
    var events: MutableList<Any?>? = null
    @JvmField
    var current: InteractionEvent? = null
}

object AnimatedValues {
    @JvmStatic
    fun of(initial: Float) = AnimatedValue(initial)
}

object DefaultSpecs {
    @JvmField
    val spec = AnimationSpecHolder(15)

    /** The spec an offset animation falls back to unless it keeps a running one's velocity (CoroutineTask2 kind 5). */
    @JvmField
    val fallbackSpec = spec
}

object Easings {
    /** Material's standard easing (FastOutSlowIn), as the cubic's control points. */
    @JvmField
    val standard = floatArrayOf(0.4f, 0f, 0.2f, 1f)
}

/** The state layer's alpha animated to the target of the interaction it now shows. */
class AnimateToBlock(@JvmField val layer: RippleLayer, @JvmField val target: Float, @JvmField val spec: AnimationSpecHolder, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.value!!.targetState.value = target
        layer.value!!.valueState.value = target
    }
}

/** The state layer's alpha animated back to 0 when no interaction is left. */
class ScopedBlock(@JvmField val layer: RippleLayer, @JvmField val spec: AnimationSpecHolder, completion: Any?, @JvmField val label: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.value!!.targetState.value = 0f
        layer.value!!.valueState.value = 0f
    }
}

/** An offset that animates (EventDispatcher kind 11, CoroutineTask2 kind 5): its animatable, told when it snaps, and
 * whether it animates or settles. */
class OffsetAnimator(@JvmField val animatable: AnimatedValue, @JvmField val snapListener: SnapListener) {
    @JvmField
    var animating = false
    @JvmField
    var settling = false

    fun current(): Any? = animatable.currentValue()

    fun update(offset: PackedPosition) {
        animatable.targetState.value = offset
        animatable.valueState.value = offset
    }

    fun setAnimating(value: Boolean) {
        animating = value
    }
}

fun interface SnapListener {
    fun onSnapped()
}

/** An offset animated to its new target. */
class OffsetBlock(@JvmField val animator: OffsetAnimator, @JvmField val target: Long, completion: Any?, @JvmField val label: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = animator.update(PackedPosition(target))
}
