/*
 * Moshi wire model for an audio job error: code, message and retryable flag.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class AudioJobErrorWire(
    val code: String,
    val message: String,
    val retryable: Boolean,
)
