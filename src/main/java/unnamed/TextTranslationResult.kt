package unnamed

/** One translated segment and the index of the source sentence it renders. */
data class TranslationSegment(val sourceIndex: Int, val translatedText: String)

/** A glossary term the translation used. */
data class TermMatch(val sourceTerm: String, val translatedTerm: String)

/** A reference the translation drew on, with the term it gave (the client's TranslationSource; that name is a played text's source). */
data class TranslationReference(val kind: String, val label: String, val sourceTerm: String, val translatedTerm: String)

/**
 * A completed text translation (TranslationApiClient calls it TranslationResult; that name is the
 * image translation's): its direction if known, the text, segments, terms, sources, warnings and the
 * text to copy.
 */
data class TextTranslationResult(
    val direction: TranslationDirection?,
    val translationText: String,
    val segments: List<TranslationSegment>,
    val termMatches: List<TermMatch>,
    val sources: List<TranslationReference>,
    val warnings: List<String>,
    val copyText: String,
)

/** The user's remaining trials and quota after a request. */
data class TranslationUsage(
    val remainingTrials: Int?,
    val trialsUnlimited: Boolean,
    val quotaKind: String?,
    val quotaAmount: Int?,
)

/** Whether the server kept the translation in the user's history. */
sealed interface HistorySaveState

data class HistorySaved(val historyId: String) : HistorySaveState

data object HistoryNotSaved : HistorySaveState

data object HistoryUnknown : HistorySaveState
