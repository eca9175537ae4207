/*
 * Holds the marked_count integer from a JSON response, mapped by Moshi.
 */
package cn.brisarel.mobile.feature.notifications

import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class MarkedCountWire(@lc3(name = "marked_count") val markedCount: Int)
