/*
 * JSON body holding one token string, read or written by Moshi.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class TokenWire(val token: String)
