package unnamed

/**
 * An owner hash names a signed-in account without its id: "sha256:" and 64 lowercase hex digits.
 */
object OwnerHashCheck {
    private val pattern = Regex("sha256:[0-9a-f]{64}")

    @JvmStatic
    fun validate(ownerHash: String) {
        require(pattern.matches(ownerHash)) { "Invalid owner hash" }
    }
}
