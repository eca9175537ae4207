// Stand-in: the process-wide registry that AnalyticsInitializer's class registers its init callback with as it loads
// (the library the file copies doesn't show): the registry (CallbackRegistry.DEFAULT) whose callbacks are kept each
// with the executor it runs on, a main-thread executor (TaskExecutor), the init callback (InitCallback, kind 0) and the
// adapter it is registered through (InitCallbackAdapter, kind 1), and the type of the initializer's instance
// (RegistryHandle). Nothing in the build loads AnalyticsInitializer.
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

open class CallbackRegistry {
    @JvmField
    val callbacks = Callbacks()

    /** Guards removals (LambdaTask kind 18: a registration's removal and the emptiness test share it). */
    @JvmField
    val lock = Any()

    /** Told when a removal emptied the registry; the registry here keeps nothing to release. */
    open fun onEmpty() {}

    /** The registered callbacks, each with the executor it runs on. */
    class Callbacks : LinkedHashSet<Any>() {
        @Synchronized
        fun register(executor: Executor, callback: Any) {
            add(executor to callback)
        }
    }

    companion object {
        @JvmField
        val DEFAULT = CallbackRegistry()
    }
}

/** Runs each task on the main thread. */
class TaskExecutor private constructor(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }

    companion object {
        @JvmStatic
        fun mainExecutor() = TaskExecutor(Handler(Looper.getMainLooper()))
    }
}

/** The initializer's callback, of a kind. */
class InitCallback(@JvmField val kind: Int)

/** A callback handed to the registry in the shape it takes, of a kind, over the callback. */
class InitCallbackAdapter(@JvmField val kind: Int, @JvmField val callback: Any)

/** The initializer's instance, once made. */
interface RegistryHandle

/** A callback's registration with its registry (LambdaTask kind 18 removes it). */
class CallbackRegistration(@JvmField val registry: CallbackRegistry)

/** A callback a registry holds. */
interface RegisteredCallback
