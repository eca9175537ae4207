// Stand-in: the frame machinery of Compose's infinite animations under renamed names, for a renderer that draws no
// frames: a frame clock that gives a frame every 16 ms (FrameClocks.of: the context's own, else that one), the context
// keys the loop reads, the error an animation raises where infinite animations are refused, snapshotFlow (SnapshotFlows:
// the block's value each frame, when it changes), the block reading the duration scale (no motion scale in the stand-in's
// contexts: 1), the wait for a non-zero scale, and the per-frame step that hands the play time to the animation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class FrameClock : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    fun withFrameNanos(onFrame: Function1<Long, Any?>, continuation: Continuation<*>): Any? = callSuspend(continuation) {
        delay(16L)
        onFrame(System.nanoTime())
    }

    companion object Key : CoroutineContext.Key<FrameClock> {
        @JvmField
        val DEFAULT = FrameClock()
    }
}

object FrameClocks {
    @JvmStatic
    fun of(context: CoroutineContext): FrameClock = context[FrameClock] ?: FrameClock.DEFAULT
}

/** A context element that refuses infinite animations (Compose's InfiniteAnimationPolicy-like). */
class FrameGuard : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<FrameGuard>
}

object ContextKeys {
    @JvmField
    val FRAME_GUARD: CoroutineContext.Key<FrameGuard> = FrameGuard

    @JvmField
    val JOB: CoroutineContext.Key<Job> = Job
}

object FrameErrors {
    @JvmStatic
    fun raise(): Nothing = throw IllegalStateException("Infinite animations are refused in this context")
}

object SnapshotFlows {
    @JvmStatic
    fun observe(block: Function0<Any?>): Flow<Any?> = flow {
        while (true) {
            emit(block())
            delay(16L)
        }
    }.distinctUntilChanged()
}

/** The duration scale of [scope]'s animations (kind 29). */
class SnapshotReader(@JvmField val kind: Int, @JvmField val scope: CoroutineScope?) : Function0<Any?> {
    override fun invoke(): Any? = 1.0f
}

class NonZeroFilter(@JvmField val arity: Int, completion: Continuation<*>?) : Function2<Any?, Continuation<*>, Any?> {
    override fun invoke(scale: Any?, continuation: Continuation<*>): Any? = (scale as Float) > 0.0f
}

/** An animation run frame by frame: given each frame's time and the duration scale (it keeps its own start time). */
interface AnimationTarget {
    fun onFrame(frameTimeNanos: Long, durationScale: Float)
}

/**
 * One frame of an infinite animation (kind 9): keeps the duration scale in [scale] and, while [runningState] holds
 * true, hands the frame to [target].
 */
class FrameStep(
    @JvmField val runningState: MutableValueState?,
    @JvmField val target: AnimationTarget?,
    @JvmField val scale: FloatBox,
    @JvmField val scope: CoroutineScope?,
    @JvmField val kind: Int,
) : Function1<Long, Any?> {
    override fun invoke(frameTimeNanos: Long): Any? {
        val durationScale = SnapshotReader(29, scope).invoke() as Float
        scale.value = durationScale
        if (runningState?.getValue() != false) {
            target?.onFrame(frameTimeNanos, durationScale)
        }
        return Unit
    }
}
