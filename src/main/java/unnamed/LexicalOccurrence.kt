package unnamed

/**
 * One place of a word in the analysed text, as Unicode scalar offsets.
 */
data class LexicalOccurrence(val occurrenceId: String, val startScalar: Int, val endScalar: Int)
