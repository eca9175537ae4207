package unnamed

/** An opened history entry: its list row and the content its task kind carries. */
data class HistoryDetail(val item: HistoryRecord, val content: HistoryDetailContent)
