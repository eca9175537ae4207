package unnamed

import cn.brisarel.mobile.core.network.ApiClient
import cn.brisarel.mobile.core.network.HttpResponse
import cn.brisarel.mobile.core.network.ResourceFetcher
import java.util.UUID

/**
 * The transport a feature's API class holds ([kind] names the feature); the classes call it under
 * their own names (client, http, apiService), and each call hands on to the app's [ApiClient]. Built
 * on the graph's [SessionHelper] (as AppBootstrap hands it over), each call goes through it: the
 * session stored in the encrypted store is restored before the first call, and the cookie jar is
 * stored again after each one.
 */
class ApiService(val apiClient: ApiClient, @JvmField val kind: Int) {
    @JvmField
    var session: SessionHelper? = null

    constructor(session: SessionHelper, kind: Int) : this(session.apiClient as ApiClient, kind) {
        this.session = session
    }

    private suspend fun <T> call(block: suspend (ApiClient) -> T): T {
        val session = session ?: return block(apiClient)
        return session.runWithClient(block)
    }

    val client: ApiService get() = this
    val http: ApiService get() = this
    val apiService: ApiService get() = this
    val transport: ApiService get() = this

    /** A GET with query parameters; its body is read up to 4 MiB, as ResourceFetcher reads a plain body. */
    suspend fun get(path: String, params: Map<String, String> = emptyMap()): ByteArray = call {
        it.readBody(it.getQuery(path, params, "no-cache"), 4194304)
    }

    /** A GET run only while [accountGuard] holds, on a client bound to the current account's cookies. */
    suspend fun get(path: String, accountGuard: () -> Boolean): ByteArray = call {
        it.executeWithAccountCheck(accountGuard) { client -> ApiService(client, kind).get(path) }
    }

    /** A JSON mutation run as [get] with a guard is. */
    suspend fun request(method: String, path: String, body: String, accountGuard: () -> Boolean): ByteArray = call {
        it.executeWithAccountCheck(accountGuard) { client -> client.sendRequest(method, path, body, emptyMap()) }
    }

    suspend fun getWithQuery(path: String, params: Map<String, String>): ByteArray = get(path, params)

    suspend fun getBytes(path: String, params: Map<String, String>): ByteArray = get(path, params)

    /** A plain GET's body, as the word analysis client downloads a result. */
    suspend fun downloadBytes(path: String): ByteArray = get(path)

    /** A JSON mutation; the body is sent as given. */
    suspend fun send(method: String, path: String, body: String): ByteArray = call {
        it.sendRequest(method, path, body, emptyMap())
    }

    /** A POST of any request body (a multipart form), under a request id of its own. */
    suspend fun upload(path: String, body: okhttp3.RequestBody): ByteArray = call {
        it.send("POST", path, body, UUID.randomUUID().toString(), emptyMap())
    }

    /** Signs out locally (session cookies and CSRF token, and the stored session) while [guard] holds; true when it was cleared. */
    suspend fun clearSessionIf(guard: () -> Boolean): Boolean =
        session?.retryClearSession(guard) ?: guard().also { if (it) apiClient.invalidateSession() }

    suspend fun requestJson(request: ApiRequest): ByteArray = call {
        it.sendRequest(request.method, request.path, request.body, request.params)
    }

    /** A POST of [DownloadRequest.body] under its token as the Idempotency-Key, as the word analysis client retries. */
    suspend fun send(request: DownloadRequest): ByteArray = call { apiClient ->
        val url = apiClient.httpClient.resolve(request.path)
        val executor = apiClient.csrfStore
        executor.runMutation {
            val response = apiClient.apiService.postJson(
                url, JsonBody.create(request.body ?: "{}", ApiClient.JSON_MEDIA_TYPE), apiClient.httpClient.baseUrl.toString(),
                executor.token(), UUID.randomUUID().toString(), request.token
            )
            apiClient.readBody(response, Int.MAX_VALUE)
        }
    }

    /** A GET of the body with its type, length and digest, under the request's ticket as a bearer token (ResourceFetcher's mode 0). */
    suspend fun download(request: DownloadRequest): HttpResponse = call { apiClient ->
        ResourceFetcher(apiClient, apiClient.httpClient.resolve(request.path), requireNotNull(request.token), 0).fetch() as HttpResponse
    }
}
