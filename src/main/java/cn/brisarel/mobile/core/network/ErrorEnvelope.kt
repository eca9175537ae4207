package cn.brisarel.mobile.core.network

import com.squareup.moshi.JsonClass

/**
 * JSON error envelope holding an [ErrorDetail].
 */
@JsonClass(generateAdapter = false)
data class ErrorEnvelope(
    val detail: ErrorDetail,
)
