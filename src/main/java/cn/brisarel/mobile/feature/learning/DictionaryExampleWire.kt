/*
 * Models one example sentence inside an AI reference's examples list.
 */
package cn.brisarel.mobile.feature.learning

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every key except trust is renamed from snake_case, and none may be null.
 */
@JsonClass(generateAdapter = false)
internal data class DictionaryExampleWire(
    @Json(name = "lao_sentence") val laoSentence: String,
    @Json(name = "chinese_translation") val chineseTranslation: String,
    @Json(name = "usage_note") val usageNote: String,
    val trust: String,
)
