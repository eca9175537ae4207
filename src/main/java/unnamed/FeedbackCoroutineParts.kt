package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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

fun interface SettingRepository {
    suspend fun save(value: String)
}

/** A setting's value, the page's message, and the change waiting for its confirmation. */
data class PhoneSettingsState(val value: String? = null, val message: ComposeResource? = null, val confirmation: String? = null)

/** A setting saved through its repository; generation marks the latest save, onSaved hears of each change. */
class PhoneSettingsViewModel(val repository: SettingRepository, val onSaved: (String, String) -> Unit) {
    val _state = MutableStateFlow(PhoneSettingsState())
    var generation = 0L

    fun isCurrent(generation: Long): Boolean = this.generation == generation

    fun applySaved(value: String) {
        _state.value = _state.value.copy(value = value)
    }

    companion object {
        /** Its messages are the history settings' (saved, save failed), so is a failure's text. */
        fun errorText(cause: Throwable, fallback: Int, forDetail: Boolean): ComposeResource =
            HistorySearchViewModel.errorText(cause, fallback, forDetail)
    }
}

/** The phone binding form: the region and the phone bound now, whether a code is being sent, the notice and error. */
data class PhoneBindingState(
    val regionCode: PhoneCountry = PhoneCountry.China,
    val boundPhone: String? = null,
    val sendingCode: Boolean = false,
    val notice: String? = null,
    val error: String? = null,
    val resendSeconds: Int = 0,
) {
    fun hasBoundPhone(): Boolean = boundPhone != null
}

/** Sends the phone binding's code: the latest request (generation and key) is the one taken; a countdown to resending. */
class PhoneBindingViewModel(
    val auth: cn.brisarel.mobile.feature.auth.AuthRepository,
    val scope: kotlinx.coroutines.CoroutineScope,
    val clock: () -> Long = System::currentTimeMillis,
    val locale: () -> java.util.Locale = java.util.Locale::getDefault,
) {
    val _state = MutableStateFlow(PhoneBindingState())
    var generation = 0L
    var requestKey: String? = null
    var otpToken: String? = null
    var resendAt = 0L
    var expiresAt = 0L
    private var countdown: Job? = null

    fun isCurrent(generation: Long, requestKey: String): Boolean = this.generation == generation && this.requestKey == requestKey

    /** Shows the seconds left until a code may be sent again, each second, until none are left. */
    fun startCountdown() {
        countdown?.cancel()
        countdown = scope.launch {
            while (true) {
                val left = ((resendAt - clock() + 999) / 1000).coerceAtLeast(0L)
                _state.value = _state.value.copy(resendSeconds = left.toInt())
                if (left == 0L) break
                delay(1_000L)
            }
        }
    }

    fun handleOtpError(cause: Exception) {
        _state.value = _state.value.copy(sendingCode = false, error = AuthSessionManager.mapError(cause).code)
    }
}
