/*
 * Decodes one example sentence from snake_case JSON keys and maps it to the domain LexicalExample,
 * parsing its trust text with TrustLevel.parse.
 */
package cn.brisarel.mobile.feature.translation

import unnamed.LexicalExample
import unnamed.TrustLevel as TrustParser
import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class LexicalExampleWire(
    val id: String,
    @lc3(name = "lao_sentence") val laoSentence: String,
    @lc3(name = "chinese_translation") val chineseTranslation: String,
    @lc3(name = "usage_note") val usageNote: String,
    val trust: String,
) {
    /**
     * Arguments are passed by position, so they must follow the LexicalExample constructor's
     * parameter order.
     */
    fun toDomain(): LexicalExample =
        LexicalExample(id, laoSentence, chineseTranslation, usageNote, TrustParser.parse(trust))
}
