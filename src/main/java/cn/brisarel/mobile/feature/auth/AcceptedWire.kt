/*
 * Holds a JSON body whose single boolean field reports acceptance.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class AcceptedWire(val accepted: Boolean)
