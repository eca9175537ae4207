package unnamed

/** One text region of an image translation. */
data class ImageTranslationRegion(val sourceText: String, val translatedText: String)
