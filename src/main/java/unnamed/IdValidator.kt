package unnamed

/** OCR ids are random UUIDs, written canonically; safe error codes are short lowercase snake_case words. */
object IdValidator {
    private val UUID = Regex("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}")

    const val SAFE_ERROR_CODE = "[a-z][a-z0-9_]{0,63}"

    @JvmField
    val SAFE_ERROR_CODE_PATTERN = i66(SAFE_ERROR_CODE)

    /** The validator the history detail's opening checks its id with (LegalActionCoroutine kind 6). */
    @JvmField
    val DEFAULT: IdValidator = this

    fun isValid(id: String): Boolean = UUID.matches(id)

    @JvmStatic
    fun requireValid(id: String, label: String) {
        require(UUID.matches(id)) { "Invalid $label" }
    }
}
