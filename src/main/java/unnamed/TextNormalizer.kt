package unnamed

/** An address as the account's forms send it: the text typed, without surrounding blanks. */
object TextNormalizer {
    @JvmStatic
    fun normalize(text: String): String = text.trim()
}
