package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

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
) : PrimarySource {
    private val policyFlow = MutableStateFlow<AppUpdatePolicy?>(null)
    private val policy: AppUpdatePolicy? get() = policyFlow.value

    /** The policy in force, as the main screen's update banner and blocking screen show it (SettingsScreens). */
    val policyState: StateFlow<AppUpdatePolicy?> = policyFlow.asStateFlow()

    /**
     * Fetches the policy for this build's update channel. A build with no channel (debuggable,
     * other signers) asks for none, and no policy applies to it.
     */
    suspend fun checkPolicy() {
        val delivery = (installation.invoke() as AppInfo).delivery
        policyFlow.value = if (delivery == null) null else service.fetchPolicy(PolicyRequest(delivery.wireName)).policy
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

    /** The policy offering an update: the one in force when it is enabled and its latest build is newer than this one. */
    fun offeredPolicy(): AppUpdatePolicy? {
        val current = policy ?: return null
        val latest = current.latest ?: return null
        return current.takeIf { it.enabled && latest.versionCode > (installation.invoke() as AppInfo).versionCode }
    }

    /** The update on offer (the build a direct update prepares and installs): the offered policy's latest build. */
    fun currentUpdate(): VerificationRunner? = offeredPolicy()?.latest

    /** Whether the user wants no automatic update and whether an update waits in the system's installer (FlowTaskRunner kind 0). */
    val uiState = MutableState2(UpdateUiState())

    /** The repository's side of the direct update's combined state (CoroutineTask kind 3): its own state, told again as the policy changes. */
    override val state: kotlinx.coroutines.flow.Flow<Any?> get() = kotlinx.coroutines.flow.combine(uiState, policyFlow) { ui, _ -> ui }

    fun reload(): Boolean = allowsNewWork()

    fun isReady(): Boolean = allowsNewWork()

    /** What refreshes the repository while a screen's visibility settles (LambdaTask kind 11) is in no file: run, it throws. */
    fun refresh() {
        throw IllegalStateException("ProfileRepository refresh is not in the build")
    }
}
