// Stand-in: emoji2's EmojiCompat as Compose text reaches it for its font's load state (AsyncInitializer.get(), loadState,
// its lock, state, waiting callbacks and main handler), with CallbackDispatch (its ListenerDispatcher: the callbacks told
// the state on the main thread), InitCallbackBridge (Compose's InitCallback: the load state a text waits on) and
// Observables/ConstantObservable (mutableStateOf and a state that never changes). No emoji font ships with this build, so
// the load has failed (state 2) from the start.
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock

class AsyncInitializer private constructor() {
    @JvmField val lock: ReadWriteLock = ReentrantReadWriteLock()

    /** 0 loading, 1 loaded, 2 failed, 3 not started. */
    @JvmField var state: Int = 2

    @JvmField val callbacks: MutableList<InitCallbackBridge> = ArrayList()

    @JvmField val mainHandler: Handler = Handler(Looper.getMainLooper())

    fun loadState(): Int {
        lock.readLock().lock()
        try {
            return state
        } finally {
            lock.readLock().unlock()
        }
    }

    companion object {
        private val INSTANCE by lazy { AsyncInitializer() }

        @JvmStatic
        fun get(): AsyncInitializer = INSTANCE
    }
}

/** Tells each callback the load's end: loaded (state 1), else failed with [error]. */
class CallbackDispatch(
    private val callbacks: List<InitCallbackBridge>,
    private val state: Int,
    private val error: Throwable?,
) : Runnable {
    override fun run() {
        for (callback in callbacks) {
            if (state == 1) callback.onInitialized() else callback.onFailed(error)
        }
    }
}

/**
 * Sets [result] once the font has loaded, and leaves in [holder] the state that later reads get at once: true when
 * loaded, false when the load failed.
 */
class InitCallbackBridge(private val result: ModifierHolder, private val holder: ProxyHolder) {
    fun onInitialized() {
        holder.delegate = ConstantObservable(true)
        result.value = true
    }

    fun onFailed(error: Throwable?) {
        holder.delegate = ConstantObservable(false)
    }
}

class ConstantObservable(private val value: Any?) : ObservableValue {
    override fun getValue(): Any? = value
}

object Observables {
    @JvmStatic
    fun mutable(value: Any?): ModifierHolder = ModifierHolder(value)
}
