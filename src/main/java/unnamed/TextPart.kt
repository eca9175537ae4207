package unnamed

/** One canonical Lao text segment: its position, its text and the text's measured length. */
data class TextPart(val index: Int, val text: String, val characterCount: Int)

/** The length the server counts for a text: its Unicode code points. */
fun String.measure(): Int = codePointCount(0, length)
