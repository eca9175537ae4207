package unnamed

/** The history's own limits: the retention choices, the id form, and the text bounds. */
object HistoryValidation {
    val retentionDayOptions: Set<Int> = setOf(7, 30, 90, 365)

    val idPattern: Regex = Regex("[A-Za-z0-9_-]{1,200}")

    /** Fails unless text holds at most maxLength code points, no NUL, and is not empty unless allowed. */
    fun requireText(maxLength: Int, text: String, label: String, allowEmpty: Boolean) {
        require(
            (allowEmpty || text.isNotEmpty()) &&
                text.codePointCount(0, text.length) <= maxLength &&
                !text.contains('\u0000'),
        ) { "Invalid history $label" }
    }
}
