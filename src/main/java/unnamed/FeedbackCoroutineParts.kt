package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.yield

// View models of FeedbackCoroutine's runs that no file held, written from their reads: a message sync's retry, a tips
// reload, a prefetch and an entry lookup.

/** A run waits its turn, then goes on only while it is still the active one; a superseded run ends as cancelled. */
private suspend fun awaitStillActive(stillActive: () -> Boolean) {
    yield()
    if (!stillActive()) throw CancellationException("A newer run took over")
}

/** Why a load failed, as a page shows it. */
enum class LoadError { SessionExpired, Network, Unavailable }

private fun loadErrorOf(cause: Throwable): LoadError = when ((cause as? ApiException)?.error) {
    SessionError -> LoadError.SessionExpired
    NetworkError -> LoadError.Network
    else -> LoadError.Unavailable
}

enum class MessageSyncStatus { AwaitingRetry }

/** The synced messages (none before the first sync), where the sync stands, and its error. */
data class SyncUiState(
    val messages: Any? = null,
    val status: MessageSyncStatus? = null,
    val error: LoadError? = null,
    val refreshing: Boolean = false,
)

interface MessageSource {
    suspend fun snapshot(stillActive: () -> Boolean): Any?
}

/** The timer that retries a failed sync; stop cancels it. */
class RetryTimer {
    var job: Job? = null

    fun stop() {
        job?.cancel()
        job = null
    }
}

class MessageSyncViewModel(val source: MessageSource) {
    val _state = MutableStateFlow(SyncUiState())
    var requestGeneration = 0L
    val retryTimer = RetryTimer()

    fun hasContent(): Boolean = _state.value.messages != null

    companion object {
        suspend fun awaitReady(stillActive: () -> Boolean) = awaitStillActive(stillActive)

        fun loadError(cause: Throwable): LoadError = loadErrorOf(cause)
    }
}

enum class AvailabilityStatus { Unavailable }

/** The tips shown (none before the first load), whether the feature is available, and the load's error. */
data class TipsUiState(
    val tips: List<*> = emptyList<Any>(),
    val availability: AvailabilityStatus? = null,
    val error: LoadError? = null,
)

class TipsViewModel {
    val _state = MutableStateFlow(TipsUiState())
    val state: StateFlow<TipsUiState> = _state
    var requestGeneration = 0L
    var loading = false

    fun hasContent(): Boolean = _state.value.tips.isNotEmpty()

    companion object {
        suspend fun awaitReady(stillActive: () -> Boolean) = awaitStillActive(stillActive)
    }
}

fun interface PrefetchLoader {
    suspend fun load(key: String)
}

/** Prefetches by key: the key shown now, each key's latest request, and whether that key's load failed. */
class PrefetchManager(val loader: PrefetchLoader) {
    var activeKey: String? = null
    val generations = HashMap<String, Long>()
    val _loadFailed = MutableStateFlow(false)
}

class LookupEntry(val id: String)

interface EntryApi {
    suspend fun fetchEntries(key: String): List<LookupEntry>
}

class EntryLookupService(val delegate: EntryApi)

fun interface EntryListener {
    fun onResolved(key: String, entry: LookupEntry)
}

/** Looks an entry up by key; only the active key's latest request is delivered. */
class EntryLookupViewModel(val service: EntryLookupService) {
    var activeKey: String? = null
    var requestGeneration = 0L
}
