// Stand-in: CameraX's executors (the main thread's, and one that runs a task at once on the calling thread).
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object InlineExecutor : Executor {
    @JvmField
    val INSTANCE: Executor = this

    override fun execute(command: Runnable) = command.run()
}

object CameraExecutors {
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun mainThreadExecutor(): Executor = Executor { command -> if (!main.post(command)) throw IllegalStateException("main thread is gone") }

    @JvmStatic
    fun directExecutor(): Executor = InlineExecutor
}
