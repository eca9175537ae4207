package unnamed

/** Whether Lao speech can be generated now, only served from cache, or not at all for a while. */
enum class CapabilityState { AVAILABLE, CACHE_ONLY, TEMPORARILY_UNAVAILABLE }

/** The server's Lao speech capability: its state, the most characters a request may hold, and the account scope. */
data class SpeechCapability(
    val state: CapabilityState,
    val maximumCharacters: Int,
    val accountScopeId: String?,
)
