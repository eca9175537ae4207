// Stand-in: OkHttp's RealConnectionPool as its eviction of idle connections reaches it (PooledConnections: its
// connections and cleanup queue, on OkHttp's own TaskRunner), a pooled connection (PooledConnection: the calls on it,
// noNewExchanges, its socket), TaskScheduler (TaskRunner.INSTANCE) and IoUtils.closeQuietly (okhttp3.internal's).
package unnamed

import java.io.IOException
import java.net.Socket
import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner

class PooledConnections(taskRunner: TaskRunner) {
    @JvmField val connections = ConcurrentLinkedQueue<PooledConnection>()

    @JvmField val cleanupQueue: TaskQueue = taskRunner.newQueue()
}

class PooledConnection(@JvmField val socket: Socket?) {
    @JvmField val calls: MutableList<Any> = ArrayList()

    @JvmField var noNewExchanges: Boolean = false
}

object TaskScheduler {
    @JvmField val shared: TaskRunner = TaskRunner.INSTANCE
}

object IoUtils {
    @JvmStatic
    fun closeQuietly(socket: Socket) {
        try {
            socket.close()
        } catch (e: IOException) {
        } catch (e: RuntimeException) {
        }
    }
}
