package unnamed

/** The typed content of a history entry, one form per task kind. */
sealed interface HistoryDetailContent
