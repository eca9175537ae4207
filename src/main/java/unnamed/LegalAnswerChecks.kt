package unnamed

import java.util.function.IntConsumer

/**
 * The parts of a legal analysis answer that ValidatedResponseParser checks: a scored rubric point (its text, the score
 * 0-100, whether the answer covers it, and the evidence quoted for it) and a web source the answer cites (its id, title,
 * https URL and the answer segments it backs).
 */
class RubricPoint(
    @JvmField val score: Int,
    @JvmField val point: String,
    @JvmField val evidence: String,
    @JvmField val covered: Boolean,
)

class LegalSource(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val answerSegmentIds: List<*>,
    @JvmField val url: String,
)

/**
 * Kind 0 counts an evidence text's letters: those of the answer's scripts (Chinese and Lao) in [answerScript], any other
 * letter in [otherScript].
 */
class CodePointCounter(private val answerScript: IndexHolder, private val otherScript: IndexHolder, private val kind: Int) : IntConsumer {
    override fun accept(codePoint: Int) {
        val script = Character.UnicodeScript.of(codePoint)
        if (script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.LAO) {
            answerScript.value++
        } else if (Character.isLetter(codePoint)) {
            otherScript.value++
        }
    }
}
