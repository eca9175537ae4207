package unnamed

/**
 * A request waiting for readiness (CoroutineTask2 kind 4): the key last asked for and the generation it was asked in;
 * [load] loads a key once ready.
 */
interface PendingRequestTracker {
    val generation: Long
    val pendingKey: String?

    fun load(key: String)
}

/** What kind 4 waits on: true once ready, false when it never got there. */
interface ReadinessMonitor {
    suspend fun awaitReady(): Boolean
}
