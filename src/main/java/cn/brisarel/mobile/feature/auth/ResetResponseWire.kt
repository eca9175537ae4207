/*
 * Response body of a password reset: one boolean under the key reset.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class ResetResponseWire(val reset: Boolean)
