/*
 * One entry of CloudConsentWire.receivers, made of four required, non-null string fields.
 */
package cn.brisarel.mobile.feature.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class CloudReceiverWire(
    val id: String,
    val name: String,
    val data: String,
    val purpose: String,
)
