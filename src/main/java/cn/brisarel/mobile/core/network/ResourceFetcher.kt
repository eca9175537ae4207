/*
 * Mode 0 sends "Bearer <token>" through fetchAuthorized, while other modes pass the bare token to
 * fetchCached. The return type is Any?, so callers cast by mode.
 */
package cn.brisarel.mobile.core.network

import unnamed.HttpRequestUrl as HttpUrl

/**
 * Fetches a resource with the given token. Mode 0 returns the body together
 * with its metadata, any other mode only the body bytes.
 */
internal class ResourceFetcher(
    private val client: ApiClient,
    private val url: HttpUrl,
    private val token: String,
    private val mode: Int,
) {
    suspend fun fetch(): Any? =
        when (mode) {
            0 -> {
                val response = client.apiService.fetchAuthorized(url, "Bearer $token")
                val body = response.body()
                // The Content-Length header wins, and if it is absent or parses to null, the
                // body's own length is used, with negative values becoming null.
                val contentLength = response.headers()["Content-Length"]?.parseContentLength()
                    ?: body?.contentLength()?.takeIf { it >= 0L }
                val contentType = body?.contentType()?.toString() ?: response.headers()["Content-Type"]
                val digest = response.headers()["Digest"]
                // The metadata is taken before reading, and the cap is 8388608 bytes.
                val bytes = client.readBody(response, 8388608)
                HttpResponse(
                    contentType = contentType,
                    contentLength = contentLength,
                    digest = digest,
                    body = bytes,
                )
            }
            else -> {
                val response = client.apiService.fetchCached(url, token)
                client.readBody(response, 4194304)
            }
        }
}
