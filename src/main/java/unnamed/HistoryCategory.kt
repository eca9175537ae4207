package unnamed

/** The history list's filters: ALL filters nothing and so has no wire value; the others are task kinds. */
enum class HistoryCategory(val wireValue: String?) {
    ALL(null),
    TRANSLATION(HistoryTaskKind.TRANSLATION.wireValue),
    LEGAL_ANALYSIS(HistoryTaskKind.LEGAL_ANALYSIS.wireValue),
    IMAGE_TRANSLATION(HistoryTaskKind.IMAGE_TRANSLATION.wireValue),
}
