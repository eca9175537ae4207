package unnamed

/** The checks OCR records and OCR calls share on ids and owner hashes. */
object Validators {
    /** "sha256:" and 64 lowercase hex digits. */
    @JvmField
    val ownerHashValidator = Regex("sha256:[0-9a-f]{64}")

    val ownerHashPattern: Regex get() = ownerHashValidator

    @JvmField
    val safeErrorCodeValidator = Regex(IdValidator.SAFE_ERROR_CODE)

    @JvmStatic
    fun requireNonBlank(id: String, label: String) {
        require(id.isNotBlank()) { "Invalid $label" }
    }

    fun requireValid(id: String, label: String) = IdValidator.requireValid(id, label)
}
