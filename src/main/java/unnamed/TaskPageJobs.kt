package unnamed

import cn.brisarel.mobile.core.model.TierOption
import cn.brisarel.mobile.core.model.UserTaskKind
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * The jobs a task page runs by key (CoroutineTask's invoke(scope) kinds 4 to 9, the rest of the class its second file
 * held): the offline login's session open (4), the page's translation (5) and its tier options (6), a proposal's
 * session (7), a password reset's one-time code (8), and a handler awaited under a timeout (9). Their pages' parts are
 * the members each kind reads.
 */

/** An offline login's open session. */
interface OfflineSession {
    val key: String
    val isActive: Boolean

    fun close()
}

interface OfflineSessionLoader {
    suspend fun load(username: String): OfflineSession
}

/** The offline login (kind 4): the attempt (generation) and user (key) current, the checks pending by user. */
interface OfflineLoginOwner {
    val _isLoading: MutableStateFlow<Boolean>
    val pendingChecks: Map<String, Deferred<Boolean>>
    val generation: Long
    val key: String?
    val currentSession: StateFlow<OfflineSession?>
    val mutableCurrentSession: MutableStateFlow<OfflineSession?>
    val sessionLoader: OfflineSessionLoader
}

/** A page's text to translate. */
interface TranslationEntry {
    val text: String
}

/** A user task whose tier options the page loads. */
interface UserTask {
    val kind: UserTaskKind
}

/** The task the page shows, with the tier chosen for it. */
class CurrentTask(@JvmField val task: UserTask, @JvmField val selectedTier: TierOption?)

/** The page's state: its message, the latest translation and the task's tier options. */
data class TaskPageUiState(
    val message: ComposeResource? = null,
    val translation: Any? = null,
    val tierOptions: List<TierOption> = emptyList(),
)

/** Runs a call as the signed-in session allows it (tag names the call). */
interface AuthorizedSession {
    suspend fun <T> runAuthorized(tag: String?, block: suspend () -> T): T
}

interface TaskTranslator {
    val sessionManager: AuthorizedSession
    val tag: String?
    val client: Any?
    val store: Any?

    /** Translates [text] through [client] and keeps the result in [store]. */
    suspend fun translate(text: String)

    /** The latest translation kept. */
    suspend fun fetchLatest(): Any?
}

interface TierOptionsApi {
    suspend fun tierOptions(kind: UserTaskKind): List<TierOption>
}

class TaskRepository(
    @JvmField val sessionManager: AuthorizedSession,
    @JvmField val tag: String?,
    @JvmField val api: TierOptionsApi,
)

/**
 * The tier chosen on the page (kind 0 as the reference page sends it too); as the workbench's draft change
 * (StateActionHandler kind 6) it sets the draft's tier to the option's.
 */
class SelectTierEvent @JvmOverloads constructor(@JvmField val option: TierOption?, @JvmField val kind: Int = 0) : (LegalDraft) -> LegalDraft {
    override fun invoke(draft: LegalDraft): LegalDraft =
        LegalDraft.copy(draft, null, 0, null, null, null, null, 0, 0, null, null, option!!.tier, null, null, null, 0x3BFF)
}

/** The task page (kinds 5 and 6). */
interface TaskPageViewModel {
    val translator: TaskTranslator
    val taskRepository: TaskRepository
    val uiState: MutableStateFlow<TaskPageUiState>
    val isAttached: Boolean
    val translationRequestId: Long
    val tierRequestId: Long

    fun currentTask(): CurrentTask?

    fun resetTranslation()

    fun onEvent(event: Any?)
}

/** The translation as the authorized run calls it. */
class TranslateBlock(
    @JvmField val manager: AuthorizedSession,
    @JvmField val tag: String?,
    @JvmField val client: Any?,
    @JvmField val text: String,
    @JvmField val store: Any?,
    @JvmField val translator: TaskTranslator,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = translator.translate(text)
}

/** The tier options' load (kind 11) as the authorized run calls it. */
class TierOptionsBlock(
    @JvmField val taskKind: UserTaskKind,
    @JvmField val api: TierOptionsApi,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = api.tierOptions(taskKind)
}

/** [block] run as [manager] allows it under [tag]. */
internal suspend fun runAuthorized(manager: AuthorizedSession, tag: String?, block: suspend () -> Any?): Any? =
    manager.runAuthorized(tag, block)

/** The tier options a load gave, as the page lists them. */
internal fun normalizeOptions(options: Any?): List<TierOption> = (options as List<*>).filterIsInstance<TierOption>()

/** A proposal page (kind 7): opens the proposal's session for the request [key]. */
interface ProposalViewModel {
    fun openSession(proposalId: String, key: Long, continuation: Continuation<*>?)
}

/** A scope and dispatcher a handler runs on (kind 9). */
interface HandlerHost {
    val scope: CoroutineScope
    val dispatcher: kotlin.coroutines.CoroutineContext
}

/** The handler's run as async's block (kind 3). */
class HandlerBlock(@JvmField val kind: Int, completion: Continuation<*>?, @JvmField val handler: suspend () -> Any?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = handler()
}

/** The deferred's await as withTimeout's block (kind 7). */
class AwaitBlock(@JvmField val deferred: Deferred<Any?>, completion: Continuation<*>?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = deferred.await()
}

/** A password reset's phone form (kind 8). */
interface PasswordResetState {
    val dialCode: PhoneCountry

    /** The form's phone number, or null when it isn't a valid one. */
    fun phoneNumber(): String?
}

/** When another code may be asked (epoch milliseconds). */
class ResendTimer {
    @JvmField
    var deadline = 0L
}

/**
 * The password reset page (kind 8; PasswordRecoveryViewModel, SuspendTask kind 10's resend): the code's token and
 * deadlines, its form's state (RecoveryUiState in a MutableState2) and countdown.
 */
interface PasswordResetHandler {
    val authRepository: cn.brisarel.mobile.feature.auth.AuthRepository
    var otpToken: String?
    var otpExpiresAt: Long
    val resendTimer: ResendTimer
    val mutableState: MutableStateFlow<Any?>

    fun isCurrent(generation: Long): Boolean

    fun localeProvider(): java.util.Locale

    fun clock(): Long

    fun startCountdown()

    fun handleFailure(error: Exception)
}

/**
 * The form's state as kind 8 reads it, read-only over [PasswordResetHandler.mutableState]: an extension, so that the
 * view model's own `state` field (the MutableState2 SuspendTask reads) keeps its name.
 */
@Suppress("UNCHECKED_CAST")
val PasswordResetHandler.state: StateFlow<RecoveryUiState>
    get() = mutableState as StateFlow<RecoveryUiState>
