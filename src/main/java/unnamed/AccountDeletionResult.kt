package unnamed

/**
 * The server's answer to a deletion request made from the account page: its id, when it runs, its
 * status (completed when the account is already gone) and when it is to run.
 */
data class AccountDeletionResult(
    val requestId: String,
    val mode: RequestParams,
    val status: String,
    val executeAfter: String,
)
