package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * The legal client's pieces (MultiRoleHolder kind 9, its execute): a call made with the account's key, where the key
 * is loaded from, the check that the account the client was made for is still the signed-in one, and the call's run on
 * the IO dispatcher.
 */

/** A legal API call made with the loaded key. */
interface HttpCall {
    suspend fun call(key: ByteArray): Any?
}

/** Where the legal client's key comes from (the client's key store). */
interface KeyLoader {
    suspend fun loadKey(): ByteArray
}

/** Whether the client's account is still the signed-in one (the client's account watch). */
interface AccountCheck {
    fun isCurrent(): Boolean
}

/** The client's key store and account watch, as kind 9's constructor names them. */
typealias SecureKeyStore = KeyLoader
typealias AccountWatch = AccountCheck

/** [call] made with [key], as withContext's block. */
class KeyedCallTask(
    @JvmField val client: Any?,
    @JvmField val key: ByteArray,
    @JvmField val call: HttpCall,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { call.call(key) }).startCoroutineUninterceptedOrReturn(continuation)
}

/*
 * The two requests of the legal client's request API (MultiRoleHolder kind 5): the request's GET and the upload of a
 * payload with its content type. The HTTP transport that the keyed client ran them on is in no file and nothing makes a
 * kind 9 client, so a call says so when run.
 */
class GetPathCall(@JvmField val path: String, @JvmField val params: Map<String, String>?, mask: Int) : HttpCall {
    override suspend fun call(key: ByteArray): Any? = throw IllegalStateException("No transport for the keyed legal client: GET $path")
}

class UploadCall(@JvmField val body: ByteArray, @JvmField val contentType: String, @JvmField val idempotencyKey: String?, mask: Int) : HttpCall {
    override suspend fun call(key: ByteArray): Any? = throw IllegalStateException("No transport for the keyed legal client: upload of $contentType")
}
