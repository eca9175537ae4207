package unnamed

import java.text.Normalizer
import java.util.Locale

/**
 * The form two phrase texts are compared in: NFC, trimmed, inner whitespace runs as one space,
 * lower case.
 */
fun normalizeText(value: String): String =
    Normalizer.normalize(value, Normalizer.Form.NFC).trim().replace(Regex("\\s+"), " ").lowercase(Locale.ROOT)
