package unnamed

import kotlinx.coroutines.CoroutineScope

/** The controller's session of one account: the account's user id, its task account, the scope its calls run in, the calls. */
class LegalSession(
    val account: String,
    val taskAccount: LegalTaskAccount,
    val scope: CoroutineScope,
    val request: LegalRequests,
)
