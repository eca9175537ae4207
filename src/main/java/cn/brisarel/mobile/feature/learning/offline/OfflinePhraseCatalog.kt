/*
 * Checks a decoded phrase catalog against fixed content rules and returns the same instance for
 * chaining; the first broken require throws IllegalArgumentException.
 */
package cn.brisarel.mobile.feature.learning.offline

import java.util.regex.Pattern
import com.squareup.moshi.Json as JsonName
import unnamed.normalizeText

data class OfflinePhraseCatalog(
    @JsonName(name = "schema_version")
    val schemaVersion: Int,
    @JsonName(name = "content_version")
    val contentVersion: String,
    val phrases: List<OfflinePhrase>,
) {
    fun validate(): OfflinePhraseCatalog {
        require(schemaVersion == 1)
        requireText(contentVersion)
        // Exactly 100 phrases, which with five categories of 20 each leaves no room for other
        // counts.
        require(phrases.size == 100)
        require(phrases.map { it.id }.toSet().size == phrases.size)
        // Two phrases collide when both texts match after normalizeText, even with distinct ids.
        require(phrases.map { normalizeText(it.chinese) to normalizeText(it.lao) }.toSet().size == phrases.size)

        PhraseCategory.entries.forEach { category ->
            require(phrases.count { it.category == category } == 20)
        }

        // Ids are the category id, a hyphen, then lowercase alphanumeric segments joined by single
        // hyphens, e.g. taxi-airport or medical-fever-2 pass while dining-Fever fails.
        phrases.forEach { phrase ->
            require(
                Pattern.compile("${phrase.category.id}-[a-z0-9]+(?:-[a-z0-9]+)*")
                    .matcher(phrase.id)
                    .matches(),
            )
            require(phrase.keywords.isNotEmpty())
            (listOf(phrase.chinese, phrase.lao) + phrase.keywords).forEach { value ->
                requireText(value)
            }
            // codePoints yields whole supplementary characters, so each text needs at least one
            // real script character; a Chinese field of only digits or Latin fails.
            require(
                phrase.chinese.codePoints().anyMatch(Companion::isCjkCodePoint) &&
                    phrase.lao.codePoints().anyMatch(Companion::isLaoCodePoint),
            )
        }
        return this
    }

    companion object {
        private fun requireText(value: String) {
            require(value.isNotBlank())
        }

        // CJK ideograph blocks, including extensions and compatibility ideographs
        @JvmStatic
        fun isCjkCodePoint(codePoint: Int): Boolean =
            codePoint in 0x3400..0x4DBF ||
                codePoint in 0x4E00..0x9FFF ||
                codePoint in 0xF900..0xFAFF ||
                codePoint in 0x20000..0x323AF

        private fun isLaoCodePoint(codePoint: Int): Boolean =
            codePoint in 0x0E80..0x0EFF
    }
}
