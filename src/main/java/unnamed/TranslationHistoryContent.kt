package unnamed

/** A saved text translation; sourceText is null when the entry was saved without its source. */
data class TranslationHistoryContent(
    val sourceText: String?,
    val direction: String,
    val translatedText: String,
    val copyText: String,
    val warnings: List<String>,
    val legacyMissingSource: Boolean,
    val termMatches: List<TermMatch>,
) : HistoryDetailContent
