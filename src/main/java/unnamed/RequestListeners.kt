package unnamed

/**
 * A request run through ApiClient.execute (CoroutineLambda kind 3): the origin it goes to and the content type of
 * its body, the client's own or the one its caller gives.
 */
class RequestContext(val origin: String, val contentType: String)

/** Receives the body of a request's answer, or why it failed. */
interface ResponseListener {
    fun onResponse(body: ByteArray)

    fun onFailure(error: Throwable)
}

/** Hands a request's outcome to its listener; [overridden] says whether the caller gave the content type. */
class ListenerWrapper(val listener: ResponseListener, val overridden: Boolean) : ResponseListener {
    override fun onResponse(body: ByteArray) = listener.onResponse(body)

    override fun onFailure(error: Throwable) = listener.onFailure(error)
}

/** ApiClient.execute's failure handler (kind 3: the request's failure goes to the wrapped listener). */
class WrapperLambda(private val kind: Int, private val wrapper: ListenerWrapper) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = wrapper.onFailure(error)
}
