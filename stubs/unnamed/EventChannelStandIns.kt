// Stand-ins: the event batching role of AssetStore (variant 11: an EventSink fed through kotlinx.coroutines' unlimited
// channel, drained as one batch when closed). EventChannel hands on to the real Channel; ArrayQueue is Kotlin's
// ArrayDeque; AtomicFlags is atomicfu's atomic(Boolean) as an AtomicBoolean. Called members only.
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel

typealias ArrayQueue = kotlin.collections.ArrayDeque<Any?>

/** Kotlin's Ref.ObjectRef: a local captured by a lambda (its element). */
typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** The scope the batches are handed on in. */
interface EventScope

/** Takes one batch of drained events. */
interface BatchHandler {
    fun handle(items: List<Any?>)
}

/** The batch collector lambda (kind 4): no file holds its body. */
class BatchCollector(private val kind: Int) : BatchHandler {
    override fun handle(items: List<Any?>): Unit = throw IllegalStateException("BatchCollector kind $kind is not in the build")
}

/** The channel's undelivered-element lambda (kind 4 on its owner): no file holds its body. */
class UndeliveredHandler(private val kind: Int, private val owner: Any?) : (Any?) -> Unit {
    override fun invoke(element: Any?): Unit = throw IllegalStateException("UndeliveredHandler kind $kind is not in the build")
}

object AtomicFlags {
    @JvmStatic fun create(value: Boolean) = AtomicBoolean(value)
}

/** A channel of events: close (or cancel) it, and take an element without waiting (a FailedResult when none is). */
class EventChannel(capacity: Int, onUndelivered: ((Any?) -> Unit)?) {
    private val channel = Channel<Any?>(capacity, onUndeliveredElement = onUndelivered)

    /** True when this call closed the channel. */
    fun close(cause: Throwable?, cancel: Boolean): Boolean {
        if (!cancel) return channel.close(cause)
        val open = !channel.isClosedForSend
        channel.cancel(cause as? CancellationException ?: cause?.let { CancellationException(it.message, it) })
        return open
    }

    fun tryReceive(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrThrow() else FailedResult(result.exceptionOrNull())
    }
}

object ChannelResults {
    /** The element a tryReceive gave, or its failure's cause thrown. */
    @JvmStatic fun getOrThrow(item: Any?): Any? =
        if (item is FailedResult) throw (item.exception ?: IllegalStateException("Channel was closed")) else item
}

/** A block run by SharedCalls.runWithContext: withContext's suspending lambda on its scope. */
interface ScopeBlock {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope): Any?
}

object ContextOps {
    @JvmStatic fun plus(left: kotlin.coroutines.CoroutineContext, right: kotlin.coroutines.CoroutineContext) = left + right
}

object NonCancellableJob {
    @JvmField val INSTANCE: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.NonCancellable
}

/** OkHttp's Request tags: each tag by its class. */
typealias TagMap = Map<Class<*>, Any?>

object EmptyTags {
    @JvmField val INSTANCE: TagMap = emptyMap()
}

/** OkHttp's sensitive headers, whose values a request's toString hides. */
object HeaderRules {
    @JvmStatic fun isSensitive(name: String): Boolean =
        name.equals("Authorization", true) || name.equals("Cookie", true) ||
            name.equals("Proxy-Authorization", true) || name.equals("Set-Cookie", true)
}

/** One of OkHttp's headers as its Headers iterates them: a name and value pair. */
typealias PairValue = Pair<*, *>
