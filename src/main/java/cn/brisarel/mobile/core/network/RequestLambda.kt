package cn.brisarel.mobile.core.network

import kotlin.coroutines.Continuation
import unnamed.ContentType
import unnamed.JsonBody
import unnamed.ListenerWrapper
import unnamed.RequestContext
import unnamed.RequestSpec

/**
 * One request of CoroutineLambda kind 3: [input] posted to [path] as a body of the context's content type, under the
 * session's CSRF token, and the answer handed to the listener.
 */
class RequestLambda(
    private val client: ApiClient,
    private val path: String,
    private val spec: RequestSpec,
    private val wrapper: ListenerWrapper,
    private val input: String,
    private val context: RequestContext,
    completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val body = client.mutate("POST", path, JsonBody.create(input, ContentType.parse(context.contentType)), client.executor.token(), emptyMap())
        wrapper.onResponse(body)
    }
}
