package cn.brisarel.mobile.core.network

import java.io.IOException
import java.util.concurrent.CancellationException
import unnamed.ErrorClassifier

/**
 * Fetches a CSRF token; failures are reported as [ApiException].
 */
internal class CsrfTokenFetcher(
    private val service: HttpApiService,
    private val errorMapper: ErrorClassifier,
) {
    suspend fun fetch(): String {
        try {
            val httpResponse = service.fetchCsrfToken("user")
            if (!httpResponse.raw().isSuccessful) {
                // The error body is capped at 65536 bytes, and a missing body is classified as
                // empty.
                val raw = httpResponse.errorBody()?.readLimitedBytes(65536) ?: ByteArray(0)
                val retryAfter = httpResponse.parseRetryAfter()
                val body = ErrorBody.of(ipFamily = false, retryAfterSecs = retryAfter)
                throw ApiException(
                    kind = errorMapper.classifyResponse(httpResponse.raw().code, raw),
                    errorBody = body,
                )
            }
            // A successful status with no body is treated as a server error.
            val csrfResponse =
                httpResponse.body() ?: throw ApiException(
                    kind = ApiErrorKind.ServerError,
                )
            return csrfResponse.csrfToken
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: IOException) {
            throw ApiException(kind = errorMapper.classifyIoException(e), cause = e)
        } catch (e: RuntimeException) {
            throw ApiException(kind = ApiErrorKind.ServerError, cause = e)
        }
    }
}
