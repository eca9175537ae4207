package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job

/** The quick-login switch's run (BiometricAuthLambda): its outcome's key, whether it runs, whether its prompt was dismissed. */
data class BiometricState(
    val error: String? = null,
    val isLoading: Boolean = false,
    val isDismissed: Boolean = false,
)

/** The key the page shows for a sealing's outcome. */
object QuickLoginErrors {
    fun messageFor(outcome: SealResult): String = if (outcome == SealResult.Sealed) "biometric_enabled" else "biometric_cancelled"
}

/** The key the page shows for a failed quick-login run: the server's own, else biometric_failed. */
object BiometricErrorCodes {
    fun messageFor(e: Exception): String =
        if (e is ApiException || e is PasswordChangeRequiredException) AuthSessionManager.mapError(e).code else "biometric_failed"
}

/** BiometricAuthLambda's guard: the run counts while its job is active and no newer session step began (kind 0, its only one). */
internal class ActionRequest(
    private val owner: AuthSessionManager,
    private val generation: Long,
    private val job: Job,
    private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = job.isActive && owner.biometricGeneration == generation

    fun a(): Any = invoke()
}

/**
 * The keyed cache KeyedFetchLambda reads: a version per key and a lock per key pair. What a fetch loads is read
 * nowhere in the code, so fetch stays abstract.
 */
abstract class CacheStore {
    val versions = ConcurrentHashMap<String, AtomicLong>()
    val locks = ConcurrentHashMap<th5<String, String>, rx4>()

    abstract suspend fun fetch(key: String, source: Any?, subKey: String, options: Any?, version: Long): Any?
}
