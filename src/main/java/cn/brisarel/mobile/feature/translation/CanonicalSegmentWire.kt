/*
 * Holds one text segment as it arrives over the wire. It becomes a TextPart only if its position,
 * text and length all check out, and otherwise it logs and returns null.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Log2
import unnamed.TextPart
import unnamed.measure

@JsonClass(generateAdapter = false)
internal data class CanonicalSegmentWire(
    @Json(name = "segment_index") val index: Int,
    val text: String,
    @Json(name = "character_count") val characterCount: Int
) {
    fun toDomain(expectedIndex: Int): TextPart? {
        // The segment must sit at the caller's expected position, which rejects reordered or
        // repeated segments.
        if (index != expectedIndex || index !in 0 until 1000) {
            Log2.d("Invalid Lao segment index")
            return null
        }
        // The claimed characterCount must equal text.measure(), so for example text measuring 12
        // with a count of 13 is rejected.
        if (
            text.isBlank() ||
            text.contains('\u0000') ||
            text.measure() != characterCount
        ) {
            Log2.d("Invalid Lao segment text")
            return null
        }
        if (characterCount !in 1..1000) {
            Log2.d("Invalid Lao segment length")
            return null
        }
        return TextPart(index, text, characterCount)
    }
}
