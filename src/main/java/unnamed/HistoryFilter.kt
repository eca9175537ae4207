package unnamed

/** The history list's filter chips, in the order of their labels (history_filter_*). */
enum class HistoryFilter { ALL, TEXT, VOICE, IMAGES, DOCUMENTS, LEGAL }
