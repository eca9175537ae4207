package unnamed

/**
 * One analysed word of a translation result.
 */
data class LexicalItem(
    val analysisId: String,
    val surface: String,
    val lemma: String,
    val partOfSpeech: LexicalPartOfSpeech?,
    val chineseGloss: String?,
    val usageNote: String,
    val grammarNote: String,
    val examples: List<LexicalExample>,
    val trust: TrustLevel,
    val dictionaryEntryId: Long?,
    val occurrenceCount: Int,
    val occurrences: List<LexicalOccurrence>,
)
