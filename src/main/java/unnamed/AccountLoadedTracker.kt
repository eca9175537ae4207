package unnamed

/**
 * The account page's loaded account, as LoginViewModel hands it on (its tracker, the phone binding's account
 * loaded): while that account is the one signed in, the session manager takes it, that user's dashboard loads
 * again and the privacy view model reloads its profile; another account changes nothing. The session manager is
 * set once the graph has built it. The first commit holds it as ContinuationDispatcher kind 24, a grab-bag of
 * unrelated callbacks that doesn't compile.
 */
internal class AccountLoadedTracker(
    private val authHolder: JobHolder,
    private val dashboard: DashboardViewModel,
    private val privacy: PrivacyViewModel,
) : lh2 {
    override fun b(p1: Any?): Any {
        val account = p1 as IdentityInfo
        val manager = authHolder.value as AuthSessionManager?
            ?: throw UninitializedPropertyAccessException("lateinit property authViewModel has not been initialized")
        val signedIn = (manager.sessionState.value as? SignedInState)?.id?.userId
        if (signedIn == account.userId) {
            GenerationCallback(manager, manager.generation, 0).invoke(account)
            dashboard.refresh(true, account.userId)
            privacy.refresh()
        }
        return Unit
    }
}
