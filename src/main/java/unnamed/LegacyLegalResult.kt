package unnamed

/** An old legal analysis result saved with the flat fields only. */
data class LegacyLegalResult(
    val questionSummary: String?,
    val conclusion: String?,
    val finalAnswer: String?,
    val warning: String?,
)
