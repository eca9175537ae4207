package unnamed

/** Which way a text is translated; code is the mode the translation request carries. */
enum class TranslationDirection(val code: String) {
    CHINESE_TO_LAO("chinese_to_lao"),
    LAO_TO_CHINESE("lao_to_chinese"),
}
