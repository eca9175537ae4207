package unnamed

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A feed's items for a key (CoroutineTask2 kind 7): each fetch first publishes the key's state without an error,
 * then the items it reads; a failure of the current [generation] is logged and published as the error.
 */
class FeedLoader(val client: FeedClient) {
    val state = MutableStateFlow(FeedState())
    var generation = 0L

    /** The state for [key], with [error], while [generation] is still the current one. */
    fun publish(key: String, generation: Long, error: Throwable?) {
        if (generation == this.generation) state.value = state.value.copy(key = key, error = error)
    }

    companion object {
        fun logFailure(loader: FeedLoader, e: Throwable) {
            Log.w("FeedLoader", "feed fetch failed", e)
        }

        fun toError(loader: FeedLoader, e: Throwable): Throwable = e
    }
}

/** What a [FeedLoader] shows: its key, the items read (null before any) and the last failure. */
data class FeedState(val key: String? = null, val items: List<Any?>? = null, val error: Throwable? = null)

/** Reads a feed's items. */
interface FeedClient {
    suspend fun fetch(source: String, key: String): List<Any?>
}

/** The fetch of [key]'s items from [source], emitted once. */
class FetchBlock(
    private val source: String,
    private val client: FeedClient,
    private val key: String,
    continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(client.fetch(source, key))
}

/** Shows the items read for [key] while [generation] is the loader's current one. */
class ResultCollector(private val generation: Long, private val loader: FeedLoader, private val key: String) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (generation == loader.generation) {
            loader.state.value = FeedState(key, value as List<Any?>, null)
        }
    }
}
