/*
 * Sends one JSON mutation through the ApiClient's service and returns the response bytes. The
 * method name picks the call, and each call carries the base URL string, the CSRF token, and the
 * Correlation's request id and idempotency key.
 */
package cn.brisarel.mobile.core.network

import unnamed.HttpRequestUrl as HttpUrl
import unnamed.JsonBody as RequestBody
import unnamed.Correlation

/**
 * Executes a single mutation (POST, PUT, PATCH or DELETE) and reads its response body.
 */
internal class MutationExecutor(
    private val client: ApiClient,
    private val method: String,
    private val url: HttpUrl,
    private val body: RequestBody,
    private val csrfToken: String,
    private val correlation: Correlation,
) {
    suspend fun execute(): ByteArray {
        // The match is case-sensitive, so "post" or "GET" throws IllegalArgumentException before
        // any request is sent.
        val response =
            when (method) {
                "POST" -> client.apiService.postJson(url, body, client.httpClient.baseUrl.toString(), csrfToken, correlation.requestId, correlation.idempotencyKey)
                "PUT" -> client.apiService.putJson(url, body, client.httpClient.baseUrl.toString(), csrfToken, correlation.requestId, correlation.idempotencyKey)
                "PATCH" -> client.apiService.patchJson(url, body, client.httpClient.baseUrl.toString(), csrfToken, correlation.requestId, correlation.idempotencyKey)
                "DELETE" -> client.apiService.deleteJson(url, body, client.httpClient.baseUrl.toString(), csrfToken, correlation.requestId, correlation.idempotencyKey)
                else -> throw IllegalArgumentException("Unsupported mutation method")
            }
        // The response body is read up to 4194304 bytes (4 MiB).
        return client.readBody(response, 4194304)
    }
}
