// Stand-ins for the library pieces that the orphan library copies below read (nothing builds those copies):
// - PlaybackAction (a player host's source re-apply and its pending child's stop): PlayerHost, SourceRef;
// - VolumeProviderBridge (Media3 session's remote volume): VolumeSession (the session's handler and volume
//   callback), VolumeCallbackTarget, VolumeCommand, HandlerUtils.postOrRun;
// - ConnectionStateBinder (a toggle listener attached to the source it creates): ToggleListener, UpdateTarget,
//   ToggleSource;
// - TokenSourceCollector (Compose's source-information trace): TokenListener, ParseEvent, ChildInfo,
//   SourceGroupInfo (a group and its children), LeafSource, CoroutineHelper.reportUnexpected.
package unnamed

import android.os.Handler
import android.os.Looper

class SourceRef

open class PlayerHost {
    @JvmField var source: SourceRef? = null
    @JvmField var sourceOffset: Long = 0
    @JvmField var pendingChild: PlayerHost? = null
    @JvmField var stopped = false

    fun applySource(source: SourceRef?, offset: Long) {
        this.source = source
        sourceOffset = offset
        stopped = false
    }

    fun stop() {
        stopped = true
    }
}

interface VolumeCallbackTarget {
    fun adjustVolume(direction: Int)

    fun setVolumeTo(volume: Int)
}

class VolumeSession(@JvmField val handler: Handler, @JvmField val volumeCallback: VolumeCallbackTarget)

/** A volume change for the session's callback: relative 1 adjusts by a direction, 0 sets the volume. */
class VolumeCommand(private val target: VolumeCallbackTarget, private val value: Int, private val relative: Int) : Runnable {
    override fun run() {
        if (relative == 1) target.adjustVolume(value) else target.setVolumeTo(value)
    }
}

object HandlerUtils {
    /** Runs the task at once on the handler's own thread, else posts it there. */
    @JvmStatic
    fun postOrRun(handler: Handler, task: Runnable): Boolean {
        if (handler.looper == Looper.myLooper()) {
            task.run()
            return true
        }
        return handler.post(task)
    }
}

abstract class ToggleListener {
    abstract fun onToggle(enabled: Boolean)
}

interface UpdateTarget

/** Holds its update function and the listener attached to it. */
class ToggleSource(@JvmField val onUpdate: lh2) {
    @JvmField var listener: ToggleListener? = null

    fun attach(listener: ToggleListener) {
        this.listener = listener
    }
}

class ParseEvent

class ChildInfo

interface TokenListener {
    fun addToken(token: Any?)

    fun onEnter(node: TreeNode?, sourceInfo: TypeParam?)

    fun onExit(exitRes: ParseEvent?)

    fun flushTokens()

    fun findChild(node: TreeNode?): ChildInfo?
}

class SourceGroupInfo(@JvmField val children: java.util.ArrayList<Any?>?)

class LeafSource

object CoroutineHelper {
    @JvmStatic
    fun reportUnexpected(value: Any?, message: String): Unit = throw IllegalStateException(message + value)
}
