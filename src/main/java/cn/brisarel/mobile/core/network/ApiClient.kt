/*
 * Sends GET and mutating HTTP requests through apiService, checking query parameters first,
 * reading response bodies up to a size limit and turning failures into ApiException. Mutations run
 * inside the executor's runMutation. The isolated auth paths, and logins made while a session
 * exists, run on a throwaway client with its own cookie jar; a login's new session cookie is
 * copied into the shared cookieStore only if the shared jar still matches the version captured
 * before the call. executeWithAccountCheck builds a similar scoped client from a copy of the
 * current cookies and cancels when the account changes. The executor and cookieStore are the
 * shared state, and invalidateSession resets both.
 */
package cn.brisarel.mobile.core.network

import java.io.Closeable
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import okhttp3.RequestBody
import okio.Buffer
import unnamed.ProviderInterceptor as AccountContextInterceptor
import unnamed.AdapterFactories
import unnamed.ApiException
import unnamed.ApiResult
import unnamed.Action
import unnamed.ContentType
import unnamed.ErrorBody
import unnamed.ErrorClassifier
import unnamed.ExchangeInfo
import unnamed.JsonBody
import unnamed.kt4 as JsonMapper
import unnamed.ht4 as MoshiBuilder
import unnamed.CorrelationIdInterceptor
import unnamed.ApiConfig as NetworkClient
import unnamed.PrivacyPreferences
import unnamed.ResponseContent
import unnamed.ResponseReader
import unnamed.parseRetryAfter
import unnamed.SessionCookieJar as ScopedCookieJar
import unnamed.ServerError
import unnamed.jb5 as SessionClient
import unnamed.SessionError

/**
 * Sends API requests with validated query parameters, isolated or account-scoped cookie jars,
 * and checks that the signed-in account has not changed while a request runs.
 */
class ApiClient internal constructor(
    internal val httpClient: NetworkClient,
    private val session: SessionClient,
    @JvmField internal val cookieStore: ScopedCookieJar,
    internal val apiService: HttpApiService,
    internal val executor: PrivacyPreferences,
    private val errorMapper: ErrorClassifier,
    private val ioDispatcher: Action,
    private val defaultDispatcher: Action
) : Closeable {
    /** The executor keeps the CSRF token; the auth calls store the one a login returns. */
    internal val csrfStore: PrivacyPreferences get() = executor

    /**
     * Notifies the executor before clearing the stored sessions; executeWithRetry calls this when
     * a failure is a SessionError.
     */
    suspend fun invalidateSession() {
        executor.onSessionChanged()
        cookieStore.clearSessions()
    }

    /**
     * Shuts down the session's dispatcher and evicts every pooled connection of that session.
     */
    override fun close() {
        session.dispatcher.shutdown()
        session.connectionPool.evictAll()
    }

    /**
     * Returns the body of a successful response read up to limit bytes, or an empty array when
     * there is no body. A non-success status has its error body classified together with the
     * status code, and the thrown ApiException carries the parsed Retry-After value.
     */
    fun readBody(response: ApiResult<ResponseContent>, limit: Int): ByteArray {
        val exchange = ResponseReader.exchangeInfo(response)
        val raw = response.raw()
        try {
            if (!raw.isSuccessful) {
                val errorBody = response.errorBody()
                // The error body is capped at 64 * 1024 = 65536 bytes; when there is no error
                // body, an empty array is classified.
                val bytes = if (errorBody != null) ResponseReader.readLimited(errorBody, 64 * 1024) else ByteArray(0)
                throw ApiException(errorMapper.classifyResponse(raw.code, bytes), errorBody = ErrorBody.of(false, response.parseRetryAfter()))
            }
            val body = response.body()
            return if (body != null) ResponseReader.readLimited(body, limit) else ByteArray(0)
        } catch (e: ApiException) {
            // Rebuilt to attach this response's exchange info while keeping the error, cause and
            // body.
            throw ApiException(e.error, e.cause, exchange, e.body)
        } catch (e: IOException) {
            throw ApiException(ErrorClassifier.classifyIoException(e), e, exchange)
        }
    }

    suspend fun getQuery(
        path: String,
        params: Map<String, String>,
        cacheControl: String
    ): ApiResult<ResponseContent> {
        // Checks the parameters before any request is sent: at most 20 of them, each name matching
        // PARAM_NAME_PATTERN, and each value at most 2000 characters with no NUL. Any breach
        // throws IllegalArgumentException, so 21 parameters fail here.
        require(params.size <= 20) { "Too many query parameters" }
        val builder = httpClient.resolve(path).newBuilder()
        for ((name, value) in params) {
            require(PARAM_NAME_PATTERN.matches(name)) { "Invalid query parameter name" }
            require(value.length <= 2000 && !value.contains('\u0000')) { "Invalid query parameter value" }
            builder.addQueryParameter(name, value)
        }
        val url = builder.build()
        // The retryable check is always true, so executeWithRetry marks every ApiException from
        // this GET as retryable.
        return executeWithRetry({ true }) {
            apiService.fetchCached(url, cacheControl)
        }
    }

    /** A GET of path with params, as the session facade fetches; its body, read up to 4 MiB. */
    suspend fun sendRequest(path: String, params: Map<String, String>, cacheControl: String?): ByteArray =
        readBody(getQuery(path, params, cacheControl ?: "no-cache"), 4194304)

    suspend fun sendRequest(
        method: String,
        path: String,
        body: String,
        params: Map<String, String>
    ): ByteArray {
        // Only the two login paths capture the current session cookie, which later serves as the
        // account version to compare against; it is null when no session exists.
        val capturedAccount = if (path == "/api/auth/user/login" || path == "/api/auth/user/login/phone") {
            cookieStore.getSessionCookie()
        } else {
            null
        }
        // Other paths, and logins with no existing session, go through mutate on the shared client
        // with the executor's CSRF token.
        if (path !in ISOLATED_SESSION_PATHS && capturedAccount == null) {
            return mutate(method, path, JsonBody.create(body, JSON_MEDIA_TYPE), executor.token(), params)
        }

        // Run the request with its own cookie jar so the signed-in session is left untouched.
        val isolatedJar = ScopedCookieJar()
        val builder = session.newBuilder()
        builder.cookieJar = isolatedJar
        val isolatedSession = SessionClient(builder)
        val mapperBuilder = MoshiBuilder()
        mapperBuilder.b(AdapterFactories(5))
        val isolatedClient = NetworkFactory.buildClient(
            httpClient,
            isolatedSession,
            isolatedJar,
            JsonMapper(mapperBuilder),
            ioDispatcher,
            defaultDispatcher
        )
        try {
            // No CSRF token is sent on the throwaway client.
            val result = isolatedClient.mutate(method, path, JsonBody.create(body, JSON_MEDIA_TYPE), null, params)
            // Only a login copies its new session back; for the isolated paths the throwaway jar
            // is discarded.
            if (capturedAccount != null) {
                val newSession = isolatedJar.getSessionCookie() ?: throw ApiException(ServerError)
                val exportJar = ScopedCookieJar()
                // The new cookies are restored into a second jar for baseUrl so they can be
                // encoded in the form the shared jar restores from.
                exportJar.restoreSessions(httpClient.baseUrl, newSession.cookies)
                val exported = exportJar.encodeSessions() ?: throw ApiException(ServerError)
                val baseUrl = httpClient.baseUrl
                // The version check and the restore run under one lock on cookieStore, so no other
                // code holding that lock can change the account between them.
                synchronized(cookieStore) {
                    // If the shared jar's session no longer matches the captured one, the login's
                    // session is dropped with a cancellation instead of overwriting the newer
                    // account.
                    if (!cookieStore.matchesVersion(capturedAccount)) {
                        throw CancellationException("Account context changed")
                    }
                    cookieStore.restoreSessions(baseUrl, exported)
                }
                executor.onSessionChanged()
            }
            return result
        } finally {
            // Runs on success and on failure, so the throwaway jar keeps no cookies.
            isolatedJar.clearSessions()
        }
    }

    suspend fun mutate(
        method: String,
        path: String,
        body: JsonBody,
        csrfToken: String?,
        params: Map<String, String>,
        requestId: String? = null
    ): ByteArray {
        // Any method in NON_IDEMPOTENT_METHODS other than PUT, DELETE or PATCH falls to the POST
        // branch below. Parameters are checked with the same rules as in getQuery.
        require(method in CorrelationIdInterceptor.NON_IDEMPOTENT_METHODS) { "Unsupported mutation method" }
        val builder = httpClient.resolve(path).newBuilder()
        for ((name, value) in params) {
            require(PARAM_NAME_PATTERN.matches(name)) { "Invalid query parameter name" }
            require(value.length <= 2000 && !value.contains('\u0000')) { "Invalid query parameter value" }
            builder.addQueryParameter(name, value)
        }
        val url = builder.build()
        // Called once per runMutation attempt, so each attempt sends its own X-Request-ID, unless
        // the caller gave the request its id.
        val newRequestId: () -> String = { requestId ?: UUID.randomUUID().toString() }
        // Idempotency-Key is always null here, and the body is read with no practical cap
        // (Int.MAX_VALUE).
        return executor.runMutation {
            val origin = httpClient.baseUrl.toString()
            val response = when (method) {
                "PUT" -> apiService.putJson(url, body, origin, csrfToken, newRequestId(), null)
                "DELETE" -> apiService.deleteJson(url, body, origin, csrfToken, newRequestId(), null)
                "PATCH" -> apiService.patchJson(url, body, origin, csrfToken, newRequestId(), null)
                else -> apiService.postJson(url, body, origin, csrfToken, newRequestId(), null)
            }
            readBody(response, Int.MAX_VALUE)
        }
    }

    /** [sendRequest] under the name a session's poll (SuspendContinuation5 kind 29) calls, with its continuation. */
    @Suppress("UNCHECKED_CAST")
    fun fetch(path: String, params: Map<*, *>, cacheControl: String?, c: Continuation<*>): Any? =
        (suspend { sendRequest(path, params as Map<String, String>, cacheControl) }).startCoroutineUninterceptedOrReturn(c as Continuation<ByteArray>)

    /** [send] under the name the legal question's post (SuspendContinuation5 kind 28) calls, with its continuation. */
    @Suppress("UNCHECKED_CAST")
    fun getQuery(method: String, path: String, body: RequestBody, requestId: String, params: Map<*, *>, c: Continuation<*>): Any? =
        (suspend { send(method, path, body, requestId, params as Map<String, String>) }).startCoroutineUninterceptedOrReturn(c as Continuation<ByteArray>)

    /** A mutation whose body is any request body (a multipart form), under the caller's request id. */
    suspend fun send(method: String, path: String, body: RequestBody, requestId: String, params: Map<String, String>): ByteArray {
        // Writes the whole request body into an okio Buffer to get its bytes, keeping its content
        // type.
        val content = Buffer().also { body.writeTo(it) }.readByteArray()
        return mutate(method, path, JsonBody(content, body.contentType()), executor.token(), params, requestId)
    }

    /**
     * Runs [call] and wraps I/O and runtime failures in [ApiException]; an unauthorized
     * failure invalidates the session before it is rethrown.
     */
    suspend fun <T> executeWithRetry(
        retryable: () -> Boolean,
        call: suspend () -> T
    ): T {
        // Only an ApiException becomes failure and reaches the session check. I/O and runtime
        // errors are wrapped and thrown at once, so they skip it.
        val failure = try {
            return call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            e
        } catch (e: IOException) {
            val error = ErrorClassifier.classifyIoException(e)
            throw ApiException(error, e, ExchangeInfo(retryable = retryable()))
        } catch (e: RuntimeException) {
            throw ApiException(ServerError, e, ExchangeInfo(retryable = retryable()))
        }
        if (failure.error == SessionError) {
            invalidateSession()
        }
        // For example, getQuery's check returns true, so a failure marked retryable = false is
        // rethrown as a copy with retryable = true.
        if (retryable() && !failure.info.retryable) {
            throw ApiException(failure.error, failure.cause, failure.info.copy(retryable = true))
        }
        throw failure
    }

    /** The values a request run through [execute] is sent under (RequestContext): the origin, and the body's type. */
    val primaryValue = java.util.function.Supplier<String> { httpClient.baseUrl.toString() }
    val fallbackValue = java.util.function.Supplier<String> { JSON_MEDIA_TYPE.mediaType.toString() }

    /** Runs [block]; a failure other than cancellation goes to [onFailure]. */
    suspend fun execute(onFailure: (Throwable) -> Unit, block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            // Caught before Exception so that cancellation is never passed to onFailure.
            throw e
        } catch (e: Exception) {
            onFailure(e)
        }
    }

    /**
     * Runs [block] against a client bound to a copy of the current account's cookies and
     * cancels when the account changes before, during or after the call.
     */
    suspend fun <T> executeWithAccountCheck(
        accountGate: () -> Boolean,
        block: suspend (ApiClient) -> T
    ): T {
        // The gate is checked before any cookies are read. With no session cookie, the call fails
        // with SessionError.
        if (!accountGate()) {
            throw CancellationException("Account context changed")
        }
        val snapshot = cookieStore.getSessionCookie() ?: throw ApiException(SessionError)
        // The account counts as current while the gate passes and cookieStore still matches the
        // snapshot taken above.
        val accountStillCurrent = { accountGate() && cookieStore.matchesVersion(snapshot) }
        val jar = ScopedCookieJar()
        jar.restoreSessions(httpClient.baseUrl, snapshot.cookies)
        val builder = session.newBuilder()
        builder.cookieJar = jar
        // Redirects are off, and the network interceptor gets the same current-account check for
        // each network request.
        builder.followRedirects = false
        builder.followSslRedirects = false
        builder.networkInterceptors.add(AccountContextInterceptor(1, accountStillCurrent))
        val scopedSession = SessionClient(builder)
        val mapperBuilder = MoshiBuilder()
        mapperBuilder.b(AdapterFactories(5))
        val scopedClient = NetworkFactory.buildClient(
            httpClient,
            scopedSession,
            jar,
            JsonMapper(mapperBuilder),
            ioDispatcher,
            defaultDispatcher
        )
        try {
            try {
                // Checked both before and after the block, so a result is never returned for an
                // account that changed in the meantime.
                if (!accountStillCurrent()) throw CancellationException("Account context changed")
                val result = block(scopedClient)
                if (!accountStillCurrent()) throw CancellationException("Account context changed")
                return result
            } catch (e: Exception) {
                // If the account changed, any failure becomes a cancellation and the original
                // exception is dropped.
                if (!accountStillCurrent()) throw CancellationException("Account context changed")
                if (e is ApiException && e.error == SessionError) {
                    // A SessionError is passed to handleUnauthorized with the same account check,
                    // then rethrown.
                    executor.handleUnauthorized({ accountGate() && cookieStore.matchesVersion(snapshot) }, {})
                }
                throw e
            }
        } finally {
            // Clears the copied cookies whether the block succeeds or fails.
            jar.clearSessions()
        }
    }

    /** [executeWithAccountCheck] with the scoped client as the block's receiver. */
    suspend fun <T> mutate(accountGate: () -> Boolean, block: suspend ApiClient.() -> T): T =
        executeWithAccountCheck(accountGate, block)

    companion object {
        @JvmField
        val JSON_MEDIA_TYPE = ContentType.parse("application/json; charset=utf-8")

        /** Paths that always run with a fresh cookie jar. */
        val ISOLATED_SESSION_PATHS = setOf(
            "/api/auth/password/forgot",
            "/api/auth/password/reset",
            "/api/auth/verification/resend"
        )

        // A name starts with a letter, followed by up to 63 letters, digits or underscores, so it
        // is 1 to 64 characters long.
        val PARAM_NAME_PATTERN = Regex("[A-Za-z][A-Za-z0-9_]{0,63}")

        // Matches 32 to 64 characters of letters, digits, '_' or '-'.
        val OPAQUE_TOKEN_PATTERN = Regex("[A-Za-z0-9_-]{32,64}")
    }
}
