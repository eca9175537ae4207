package unnamed

import java.nio.charset.CharacterCodingException

/**
 * The owner hash a signed-in account's legal analyses are kept under: "sha256:" and the hex SHA-256 of
 * "legal-analysis:" and the account's user id, so it never equals the account's other owner hashes.
 */
object LegalAccountId {
    /** Refuses (IllegalArgumentException) a blank account, one over 512 characters, with a NUL or that isn't valid UTF-16. */
    @JvmStatic
    fun build(account: String): String {
        require(account.isNotBlank() && account.length <= 512 && '\u0000' !in account) { "Invalid legal account" }
        try {
            account.encodeToByteArray(0, account.length, true)
        } catch (e: CharacterCodingException) {
            throw IllegalArgumentException("Invalid legal account")
        }
        return "sha256:" + QuickLoginTag.computeSha256Tag("legal-analysis:$account")
    }
}
