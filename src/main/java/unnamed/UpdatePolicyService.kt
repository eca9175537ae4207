/*
 * Fetches an app update policy over HTTP and turns the JSON reply into a PolicyDocument. The
 * constructor builds one client with no cookies, no redirects, no retries and 3000 ms timeouts.
 * fetchPolicy sends a GET with platform and channel query parameters and suspends until the
 * callback resumes it. readPolicyBody runs in that callback, checking status, content type and
 * size before reading the bytes. fetchPolicy then requires strict UTF-8 and reads one JSON object
 * with unique keys. close runs its teardown once, and fetchPolicy refuses to start once closed is
 * set.
 */
package unnamed

import java.io.Closeable
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction
import java.util.LinkedHashSet
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Buffer2 as DataBuffer
import unnamed.HttpCallback as Callback
import unnamed.HttpResponse as NodeElement
import unnamed.OutgoingRequest as HttpRequest
import unnamed.tc3 as JsonTokenReader

class UpdatePolicyService(val client: ApiConfig) : Closeable {
    /**
     * Set only by close; fetchPolicy reads it once on entry, so a fetch already past that check is
     * not stopped by the flag itself.
     */
    val closed = AtomicBoolean(false)
    val httpClient: HttpClient

    init {
        val builder = HttpClientBuilder()
        builder.cookieJar = CookieJars.NONE
        val dispatcher = CoroutineDispatchers.DEFAULT
        builder.dispatcher = dispatcher
        // a changed proxy value invalidates the cached routes
        if (dispatcher !== builder.proxyDispatcher) {
            builder.routeCache = null
        }
        builder.proxyDispatcher = dispatcher
        builder.followRedirects = false
        builder.followSslRedirects = false
        builder.retryOnConnectionFailure = false
        val unit = TimeUnit.MILLISECONDS
        // Request, connect and read timeouts are each 3000 ms.
        builder.requestTimeout = Durations.checkDuration(3000L, unit)
        builder.connectTimeout = Durations.checkDuration(3000L, unit)
        builder.readTimeout = Durations.checkDuration(3000L, unit)
        httpClient = HttpClient(builder)
    }

    override fun close() {
        // compareAndSet lets exactly one caller run the teardown; repeated or concurrent calls
        // return at once.
        if (!closed.compareAndSet(false, true)) {
            return
        }
        val http = httpClient
        // Pending and running calls are cancelled first, then pooled connections are evicted, and
        // only then is the executor shut down.
        http.callDispatcher.cancelAll()
        http.connectionPool.evictAll()
        (http.callDispatcher.executorService() as ThreadPoolExecutor).shutdown()
    }

    @Throws(CharacterCodingException::class)
    suspend fun fetchPolicy(request: PolicyRequest): PolicyDocument {
        if (closed.get()) Check.failState("Update service is closed")
        val urlBuilder = client.resolve("/api/app/update-policy").newBuilder()
        urlBuilder.addQueryParameter("platform", "android")
        urlBuilder.addQueryParameter("channel", request.channel)
        val url = urlBuilder.build()
        val requestBuilder = RequestBuilder(16)
        requestBuilder.url = url
        requestBuilder.header("Cache-Control", "no-store")
        requestBuilder.header("Accept", "application/json")
        requestBuilder.method("GET", null)
        val httpRequest = HttpRequest(requestBuilder)
        // The coroutine waits here for the enqueued call; cancelling the coroutine cancels the
        // HTTP call through invokeOnCancellation.
        val body = suspendCancellableCoroutine<ByteArray> { continuation ->
            val httpCall = Call(httpClient, httpRequest)
            continuation.invokeOnCancellation { httpCall.cancel() }
            httpCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: NodeElement) {
                    // runCatching turns any exception from readPolicyBody into a failed resume, so
                    // it reaches the awaiting coroutine instead of the callback thread.
                    continuation.resumeWith(runCatching { readPolicyBody(response) })
                }
            })
        }
        // Same bound readPolicyBody applies: the body must be under 32768 bytes.
        if (body.size >= 32768) Check.failRequirement("Failed requirement.")
        // the body must be valid UTF-8 before it is parsed
        val decoder = AppCharsets.utf8.newDecoder()
        val action = CodingErrorAction.REPORT
        // The decoded text is discarded; with REPORT, malformed or unmappable bytes throw
        // CharacterCodingException, which the @Throws annotation declares.
        decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(body))
        val buffer = DataBuffer()
        buffer.write(body.size, body)
        return JsonTokenReader(buffer).use { reader ->
            val seen = LinkedHashSet<String>()
            reader.beginObject()
            var revision: Number? = null
            var platform: String? = null
            var channel: String? = null
            var policy: AppUpdatePolicy? = null
            while (reader.hasNext()) {
                val name = reader.nextName()
                // For example {"channel":"a","channel":"b"} fails here with
                // IllegalArgumentException.
                require(seen.add(name)) { "Duplicate update field" }
                when (name) {
                    // token 9 is a JSON null
                    "policy" -> policy = if (reader.peek() == 9) {
                        reader.nextNull()
                        null
                    } else {
                        PolicyJson.readPolicy(reader)
                    }
                    "revision" -> revision = PolicyJson.readNumber(reader)
                    "channel" -> channel = PolicyJson.readString(reader)
                    "platform" -> platform = PolicyJson.readString(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // token 10 is the end of the document
            require("policy" in seen && reader.peek() == 10)
            // platform, channel and revision must be present and non-null; policy may be an
            // explicit null, but its key must exist. revision is narrowed with toLong, so a Double
            // 3.9 becomes 3.
            PolicyDocument(
                requireNotNull(platform),
                requireNotNull(channel),
                requireNotNull(revision).toLong(),
                policy
            )
        }
    }

    private fun readPolicyBody(response: NodeElement): ByteArray {
        // Any status other than 200 fails.
        if (response.code != 200) Check.failRequirement("Failed requirement.")
        val body = response.body
        val contentType = body.contentType() ?: Check.failRequirement("Required value was null.")
        // Only application/json passes. UTF-8 is passed to charset as its argument, so the check
        // compares the returned charset with UTF-8.
        if (contentType.type != "application" || contentType.subtype != "json" || contentType.charset(AppCharsets.utf8) != AppCharsets.utf8) Check.failRequirement("Failed requirement.")
        // A declared length of 32768 or more fails before reading; a smaller declared length is
        // not trusted, and the loop below still caps the bytes.
        if (body.contentLength() >= 32768L) Check.failRequirement("Failed requirement.")
        val source = body.source()
        val buffer = DataBuffer()
        var size: Long
        do {
            // Each read asks for at most 4096 bytes and never past the 32768 cap; at 30000
            // buffered bytes it asks for 2768.
            val read = source.read(buffer, minOf(4096L, 32768L - buffer.size))
            size = buffer.size
            // End of stream returns everything buffered, always fewer than 32768 bytes.
            if (read == -1L) {
                return buffer.readByteArray(size)
            }
        } while (size < 32768L)
        // Reached when the buffer hits 32768 bytes before end of stream.
        Check.failRequirement("Update response is too large")
    }
}
