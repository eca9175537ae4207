package cn.brisarel.mobile.feature.translation

import unnamed.LexicalItem
import unnamed.LexicalOccurrence
import unnamed.LexicalPartOfSpeech
import unnamed.TrustLevel as TrustParser
import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class LexicalItemWire(
    @lc3(name = "analysis_id") val analysisId: String,
    val surface: String,
    val lemma: String,
    @lc3(name = "part_of_speech") val partOfSpeech: LexicalPartOfSpeechWire?,
    @lc3(name = "chinese_gloss") val chineseGloss: String?,
    @lc3(name = "usage_note") val usageNote: String,
    @lc3(name = "grammar_note") val grammarNote: String,
    val examples: List<LexicalExampleWire>,
    val trust: String,
    @lc3(name = "dictionary_entry_id") val dictionaryEntryId: Long?,
    @lc3(name = "occurrence_count") val occurrenceCount: Int,
    val occurrences: List<LexicalOccurrenceWire>,
) {
    fun toDomain(): LexicalItem {
        // Before any mapping, throws IllegalArgumentException if the payload has more than two
        // examples; for example, three examples fail.
        require(examples.size <= 2)
        // The same guard applies to occurrences, so 101 entries throw. occurrenceCount is copied
        // unchecked and need not equal this list's size.
        require(occurrences.size <= 100)
        return LexicalItem(
            analysisId = analysisId,
            surface = surface,
            lemma = lemma,
            partOfSpeech = partOfSpeech?.let { LexicalPartOfSpeech(it.code, it.label) },
            chineseGloss = chineseGloss,
            usageNote = usageNote,
            grammarNote = grammarNote,
            examples = examples.map { it.toDomain() },
            trust = TrustParser.parse(trust),
            dictionaryEntryId = dictionaryEntryId,
            occurrenceCount = occurrenceCount,
            occurrences = occurrences.map { LexicalOccurrence(it.occurrenceId, it.startScalar, it.endScalar) },
        )
    }
}
