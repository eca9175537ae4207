package unnamed

/** The checks of a legal references page (MediaUtils.parseReferencePage) beyond its fields' presence. */
object AppHelpers {
    /** A text of at most [max] characters (code points). */
    @JvmStatic
    fun isWithinLength(max: Int, text: String?): Boolean = text != null && text.codePointCount(0, text.length) <= max

    /** An official reference shows a title and a source, each a non-blank line of at most 1000 characters, and non-blank topics. */
    @JvmStatic
    fun isValidItem(item: LegalOfficialReference): Boolean =
        listOf(item.title, item.sourceLabel).all { it.isNotBlank() && !it.contains('\n') && isWithinLength(1000, it) } &&
            item.topics.all { it is String && it.isNotBlank() }
}
