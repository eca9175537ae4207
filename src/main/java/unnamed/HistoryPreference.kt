package unnamed

/** Whether history is saved, for how many days, and whether the account may keep it at all. */
data class HistoryPreference(val saveHistory: Boolean, val retentionDays: Int, val available: Boolean)
