/*
 * Declares, as annotated suspend functions, the GET and mutating requests ApiClient sends. Each
 * one returns its response wrapped in ApiResult. The four mutation calls take a full URL, a JSON
 * body and the same headers: Origin, an optional X-CSRF-Token, X-Request-ID and an optional
 * Idempotency-Key.
 */
package cn.brisarel.mobile.core.network

import unnamed.ApiResult
import unnamed.BodyParam
import unnamed.HeaderParam
import unnamed.HttpGet
import unnamed.HttpPatch
import unnamed.HttpPost
import unnamed.HttpPut
import unnamed.HttpRequest
import unnamed.HttpRequestUrl
import unnamed.JsonBody
import unnamed.QueryParam
import unnamed.ResponseContent
import unnamed.TargetUrl

/**
 * Declares the HTTP calls made against one server origin.
 */
internal interface HttpApiService {
    /**
     * Takes a full URL with its query already built, and sends the caller's Cache-Control value as
     * a header.
     */
    @HttpGet
    suspend fun fetchCached(
        @TargetUrl url: HttpRequestUrl,
        @HeaderParam("Cache-Control") cacheControl: String
    ): ApiResult<ResponseContent>

    /**
     * Uses a relative path resolved against the base URL, with the scope sent as a query
     * parameter.
     */
    @HttpGet("api/auth/csrf")
    suspend fun fetchCsrfToken(@QueryParam("scope") scope: String): ApiResult<CsrfResponse>

    /**
     * Sends the given value unchanged as the Authorization header.
     */
    @HttpGet
    suspend fun fetchAuthorized(
        @TargetUrl url: HttpRequestUrl,
        @HeaderParam("Authorization") authorization: String
    ): ApiResult<ResponseContent>

    @HttpPost
    suspend fun postJson(
        @TargetUrl url: HttpRequestUrl,
        @BodyParam body: JsonBody,
        @HeaderParam("Origin") origin: String,
        @HeaderParam("X-CSRF-Token") csrf: String?,
        @HeaderParam("X-Request-ID") requestId: String,
        @HeaderParam("Idempotency-Key") idempotencyKey: String?
    ): ApiResult<ResponseContent>

    @HttpPut
    suspend fun putJson(
        @TargetUrl url: HttpRequestUrl,
        @BodyParam body: JsonBody,
        @HeaderParam("Origin") origin: String,
        @HeaderParam("X-CSRF-Token") csrf: String?,
        @HeaderParam("X-Request-ID") requestId: String,
        @HeaderParam("Idempotency-Key") idempotencyKey: String?
    ): ApiResult<ResponseContent>

    /**
     * Declared through the generic request annotation with hasBody = true, so this DELETE can
     * carry a JSON body.
     */
    @HttpRequest(hasBody = true, method = "DELETE")
    suspend fun deleteJson(
        @TargetUrl url: HttpRequestUrl,
        @BodyParam body: JsonBody,
        @HeaderParam("Origin") origin: String,
        @HeaderParam("X-CSRF-Token") csrf: String?,
        @HeaderParam("X-Request-ID") requestId: String,
        @HeaderParam("Idempotency-Key") idempotencyKey: String?
    ): ApiResult<ResponseContent>

    @HttpPatch
    suspend fun patchJson(
        @TargetUrl url: HttpRequestUrl,
        @BodyParam body: JsonBody,
        @HeaderParam("Origin") origin: String,
        @HeaderParam("X-CSRF-Token") csrf: String?,
        @HeaderParam("X-Request-ID") requestId: String,
        @HeaderParam("Idempotency-Key") idempotencyKey: String?
    ): ApiResult<ResponseContent>
}
