package unnamed

import cn.brisarel.mobile.core.network.ApiClient
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A request that the action gives (an [ApiRequest]) sent on the account's client under a request id of its own
 * (SuspendContinuation5 kind 24); execute takes its continuation.
 */
class RequestCall(private val client: ApiClient?, private val request: jh2) {
    @Suppress("UNCHECKED_CAST")
    fun execute(id: UUID, c: Continuation<*>): Any? = (suspend {
        val call = request.a() as ApiRequest
        val body = call.body.toRequestBody(ApiClient.JSON_MEDIA_TYPE.mediaType)
        client!!.send(call.method, call.path, body, id.toString(), call.params)
    }).startCoroutineUninterceptedOrReturn(c as Continuation<ByteArray>)
}
