package unnamed

import java.io.IOException
import okhttp3.ResponseBody

/** Reads response bodies within a size limit and tells what an exchange says of a retry. */
object ResponseReader {
    /** The body's bytes; a body longer than [limit] bytes fails with an IOException. */
    @JvmStatic
    fun readLimited(body: ResponseBody, limit: Int): ByteArray {
        body.use {
            val source = it.source()
            if (limit < Int.MAX_VALUE && source.request(limit.toLong() + 1)) {
                throw IOException("Response body exceeds $limit bytes")
            }
            return source.readByteArray()
        }
    }

    /** A timeout (408), rate limit (429) or server failure (5xx) may succeed when tried again. */
    @JvmStatic
    fun exchangeInfo(response: ApiResult<*>): ExchangeInfo {
        val code = response.code()
        return ExchangeInfo(retryable = code == 408 || code == 429 || code >= 500, statusCode = code)
    }
}

/** The Retry-After header as whole seconds; absent, negative or not a number gives null. */
fun ApiResult<*>.parseRetryAfter(): Int? = headers()["Retry-After"]?.trim()?.toIntOrNull()?.takeIf { it >= 0 }
