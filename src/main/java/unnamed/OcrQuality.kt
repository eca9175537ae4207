package unnamed

import java.util.function.IntConsumer

/**
 * The quality check of a Lao page's recognised text (MultiStepCoroutine kind 6, the observed session's pages of a
 * legal material or a standalone OCR awaiting review): the text normalised, a score from 0 to 100 and the issue, if any.
 */
enum class OcrQualityIssue { EMPTY_TEXT, LOW_CONFIDENCE, FRAGMENTED_TEXT }

class OcrQualityReport(@JvmField val text: String, @JvmField val score: Double, @JvmField val issue: OcrQualityIssue?)

/** The owner and session an OCR screen asked to observe. */
data class OcrRequestKey(val ownerKey: String, val sessionId: String)

/** The Lao script's characters (its Unicode block's assigned code points, digits included) and what a count skips. */
object LaoTextScoring {
    @JvmField
    val SCRIPT_CHARACTERS: Set<Int> = (0x0E80..0x0EFF).filter { Character.UnicodeScript.of(it) == Character.UnicodeScript.LAO && Character.isDefined(it) }.toSet()

    @JvmStatic
    fun isScriptLetter(codePoint: Int): Boolean = codePoint in SCRIPT_CHARACTERS

    /** Whitespace, controls and zero-width format characters. */
    @JvmStatic
    fun isIgnorable(codePoint: Int): Boolean = Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint) ||
        Character.isISOControl(codePoint) || Character.getType(codePoint) == Character.FORMAT.toInt()
}

/**
 * Copies a text's code points into [builder] with its line breaks as '\n' (a CR dropped), each run of spaces as one
 * space (none at a line's start), and controls and zero-width characters left out; [inSpace] and [atLineStart] carry
 * where the copy stands between code points.
 */
class CodePointNormalizer(private val builder: StringBuilder, private val inSpace: m46, private val atLineStart: m46) : IntConsumer {
    override fun accept(codePoint: Int) {
        when {
            codePoint == '\r'.code -> Unit
            codePoint == '\n'.code || codePoint == 0x2028 || codePoint == 0x2029 -> {
                builder.append('\n')
                inSpace.X = false
                atLineStart.X = true
            }
            Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint) -> {
                if (!inSpace.X && !atLineStart.X && builder.isNotEmpty()) builder.append(' ')
                inSpace.X = true
            }
            LaoTextScoring.isIgnorable(codePoint) -> Unit
            else -> {
                builder.appendCodePoint(codePoint)
                inSpace.X = false
                atLineStart.X = false
            }
        }
    }
}
