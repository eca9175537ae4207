package unnamed

// What SelectionUpdateCoroutine (PrivacyViewModel's consent re-read) reads and no file holds: the request block it runs
// and the improvement consent under its name there (the tree's Improvement, what the page's state holds).

typealias ImprovementConsent = Improvement

/** The consent read a re-read runs under its check: mode 0 the cloud processing consent, else the improvement consent. */
class SelectionRequestBlock(
    private val viewModel: PrivacyViewModel,
    private val predicate: PredicateCheck,
    continuation: Any?,
    private val mode: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val check = { predicate.check() as Boolean }
        return if (mode == 0) viewModel.api.fetchCloudConsent(check) else viewModel.api.fetchImprovementConsent(check)
    }
}
