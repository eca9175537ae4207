package unnamed

/** One page of history rows; total counts every matching entry on the server. */
data class HistoryPage(val items: List<HistoryRecord>, val total: Int, val page: Int, val pageSize: Int)
