package unnamed

import cn.brisarel.mobile.feature.profile.ProfileApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * FeatureSession.restore's body (on the IO dispatcher): the unpublished task manager is closed and its run has ended,
 * then the session's store is prepared again; false when that fails.
 */
class SessionRestoreTask(
    private val manager: TranslationTaskManager?,
    private val session: FeatureSession,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        manager?.close()?.join()
        return session.open()
    }
}

/**
 * FeatureSession.reset's clearing task: the cancelled check, the previous clearing and the released task manager's
 * run end first, then the session leaves Clearing unless a later reset took over.
 */
class SignInCoroutine(
    private val previousJob: Job?,
    private val previousFinishing: Job?,
    private val target: Job?,
    private val session: FeatureSession,
    private val generation: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        previousJob?.join()
        previousFinishing?.join()
        target?.join()
        session.finishClearing(generation)
        return Unit
    }
}

/**
 * The image translation consent as the session's check loads it (CoroutineTask 20's source): the account's cloud
 * processing consent from the profile API, under the session's guard and the check's.
 */
class ImageConsentSource(private val config: AudioAssetStore) : AccessStatusSource {
    @Suppress("UNCHECKED_CAST")
    override fun loadStatus(sessions: Any?, isActive: Function0<*>?, continuation: Continuation<*>): Any? =
        suspend { load(isActive) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<ImageTranslationConsent>)

    suspend fun load(isActive: Function0<*>?): ImageTranslationConsent {
        val guard = config.sessionGuard
        return (config.primary as ProfileApi).fetchCloudConsent { guard.invoke() == true && isActive?.invoke() != false }.toImageConsent()
    }
}

/**
 * The consent the session shows and records: the policy version, whether it is accepted, and what it discloses, each
 * receiver's name, data and purpose, one a line (its withdrawal text when it names none).
 */
fun CloudConsent.toImageConsent(): ImageTranslationConsent =
    ImageTranslationConsent(policyVersion, receivers.joinToString("\n") { "${it.name}: ${it.data} (${it.purpose})" }.ifBlank { withdrawal }, accepted)

/** The lock the session's consent is loaded under (CoroutineTask 20's): a coroutine Mutex. */
class MutexLock(private val mutex: Mutex = Mutex()) : LockSource {
    @Suppress("UNCHECKED_CAST")
    override fun <T> withLock(block: suspend () -> T, continuation: Continuation<*>): Any? =
        suspend { mutex.withLock { block() } }.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)
}
