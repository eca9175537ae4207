package unnamed

/** Whether a result for the account [accountId] may still be shown: that account is the one signed in. */
fun interface ChallengeValidator {
    fun isValid(accountId: String?): Boolean
}
