package unnamed

/**
 * What LoadStateJob runs: a load of its request for the query text typed (its `service`, a ComposableFunction there,
 * which has no load). No file builds either yet.
 */
interface QueryLoader {
    suspend fun load(request: LoadRequest, text: String)
}

/** The request that LoadStateJob hands its QueryLoader, unread there. */
class LoadRequest
