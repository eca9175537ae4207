/*
 * Holds one occurrence's id and its start and end positions from snake_case JSON keys, which
 * LexicalItemWire copies unchanged into LexicalOccurrence.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class LexicalOccurrenceWire(
    @lc3(name = "occurrence_id") val occurrenceId: String,
    @lc3(name = "start_scalar") val startScalar: Int,
    @lc3(name = "end_scalar") val endScalar: Int,
)
