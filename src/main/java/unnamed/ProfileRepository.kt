package unnamed

/**
 * The app's update repository: the update policy the server gives this build's channel, and
 * whether new work (translation, OCR, legal analysis, purchases) may start under it.
 */
class ProfileRepository(
    private val service: UpdatePolicyService,
    // AppInfoProvider::read, asked afresh each time the policy is checked
    private val installation: Action,
    val destinations: DestinationRegistry,
    val reminders: PreferencesStore,
    @JvmField val record: VerificationRecord?,
) {
    @Volatile
    private var policy: AppUpdatePolicy? = null

    /**
     * Fetches the policy for this build's update channel. A build with no channel (debuggable,
     * other signers) asks for none, and no policy applies to it.
     */
    suspend fun checkPolicy() {
        val delivery = (installation.invoke() as AppInfo).delivery
        policy = if (delivery == null) null else service.fetchPolicy(PolicyRequest(delivery.wireName)).policy
    }

    /**
     * New work may start unless the policy in force requires an update: it is enabled and this
     * build's version code is below its minimum supported one. With no policy, work is allowed.
     */
    fun allowsNewWork(): Boolean {
        val current = policy ?: return true
        val minimum = current.minimumSupported ?: return true
        return !current.enabled || (installation.invoke() as AppInfo).versionCode >= minimum.versionCode
    }

    fun reload(): Boolean = allowsNewWork()

    fun isReady(): Boolean = allowsNewWork()
}
