package unnamed

/**
 * A saved legal analysis: the question asked (null when it was not kept) and its type, with the
 * structured result, or for an entry saved in the old flat form its legacy fields instead.
 */
data class LegalAnalysisHistoryContent(
    val question: String?,
    val questionType: String,
    val result: TaskResult?,
    val legacy: LegacyLegalResult?,
) : HistoryDetailContent
