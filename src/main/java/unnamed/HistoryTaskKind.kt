package unnamed

/** What a history entry came from, as the server's task_kind names it. */
enum class HistoryTaskKind(val wireValue: String) {
    TRANSLATION("translation"),
    LEGAL_ANALYSIS("legal_analysis"),
    IMAGE_TRANSLATION("image_translation");

    companion object {
        /** The kinds in order, as ResourceHelper.findTaskKind walks them. */
        @JvmField
        val ENTRIES = EntryList(entries)

        fun fromWire(value: String): HistoryTaskKind =
            requireNotNull(entries.firstOrNull { it.wireValue == value }) { "Unsupported history task kind" }
    }
}
