/*
 * Holds the error code string decoded from an ErrorEnvelope's detail.
 */
package cn.brisarel.mobile.core.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ErrorDetail(
    val code: String,
)
