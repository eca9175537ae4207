/*
 * Holds one history entry's content JSON, with snake_case keys renamed through @Json;
 * HistoryDetailWire nests it as its content.
 */
package cn.brisarel.mobile.feature.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ContentResult

/**
 * Only type and legacyMissingSource lack defaults, so every other field may be absent and then
 * stays null.
 */
@JsonClass(generateAdapter = false)
internal data class HistoryContentWire(
    val type: String,
    @Json(name = "source_text") val sourceText: String? = null,
    val direction: String? = null,
    val question: String? = null,
    @Json(name = "question_type") val questionType: String? = null,
    val result: ContentResult? = null,
    @Json(name = "legacy_missing_source") val legacyMissingSource: Boolean,
)
