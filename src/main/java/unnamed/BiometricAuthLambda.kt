/*
 * Runs two suspend bodies: a biometric sign-in step and a per-key, serialized cache fetch.
 * BiometricAuthLambda calls loginWithPhone, checks its ActionRequest controller, and then either
 * builds a sealed quick-login payload or clears the biometric login and rebuilds the owner's
 * state. It writes every outcome and error into owner.biometricState, and its finally block always
 * clears isLoading and calls onBiometricFinished. KeyedFetchLambda reads the key's current
 * version, takes the lock for the key pair, and passes the fetch result to the collector.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job
import unnamed.BiometricErrorCodes as ErrorCodes

internal class BiometricAuthLambda(
    private val generation: Long,
    private val owner: AuthSessionManager,
    private val repository: IdentityInfo,
    private val service: QuickLoginManager,
    private val request: LanguageSpec,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {
    /** The launched form, as ActionDispatcher4 kind 1 (the security page's Turn on) builds it. */
    constructor(
        generation: Long,
        owner: AuthSessionManager,
        repository: IdentityInfo,
        service: QuickLoginManager,
        completion: Continuation<*>?,
        request: LanguageSpec,
        key: String,
    ) : this(generation, owner, repository, service, request, key)

    /**
     * Wraps the scope's coroutine context in a LaunchedContext and hands it to the d91 overload
     * below.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        val context: u81 = LaunchedContext(p1.coroutineContext)
        invoke(object : d91 { override fun g(): u81 = context })
    }

    internal suspend fun invoke(scope: d91) {
        // The !! means the context must contain a Job, or this throws before the try block starts.
        val job = scope.g().Z(kd0.L0)!! as Job
        val controller = ActionRequest(owner, generation, job, 0)
        // Once the quick login has started, a cancellation no longer refreshes the biometric state.
        var quickLoginStarted = false
        try {
            val cancellationExpected = owner.auth.loginWithPhone(request, key)
            wb3.X(job)
            // An early return here still runs the finally block, so isLoading is cleared either
            // way.
            if (!(controller.a() as Boolean)) return
            // Only a SuccessResult whose identity matches repository.userId reaches the quick
            // login; any other result, including a different user, takes the else path.
            if (cancellationExpected is SuccessResult && cancellationExpected.identity.userId == repository.userId) {
                quickLoginStarted = true
                val outcome = service.buildSealedPayload(repository, request, key, controller)
                // The payload outcome is written only if the controller still returns true after
                // the build.
                if (controller.a() as Boolean) {
                    owner.biometricState.value =
                        owner.biometricState.value.copy(error = QuickLoginErrors.messageFor(outcome))
                }
            } else {
                owner.clearBiometricLogin()
                // refreshBiometrics returns true when the biometrics are invalidated, which adds
                // the biometric_invalidated error below.
                val invalidated = owner.refreshBiometrics()
                owner.state.value = owner.buildState()
                if (invalidated) {
                    owner.biometricState.value =
                        owner.biometricState.value.copy(error = "biometric_invalidated")
                }
            }
        } catch (e: CancellationException) {
            if (!quickLoginStarted) {
                owner.refreshBiometrics()
                // The state is rebuilt only if no newer biometric generation has started since
                // this run began.
                if (owner.biometricGeneration == generation) {
                    owner.state.value = owner.buildState()
                }
            }
            // A dismissed prompt keeps its state without the cancelled error.
            if (!owner.biometricState.value.isDismissed) {
                owner.biometricState.value = owner.biometricState.value.copy(error = "biometric_cancelled")
            }
        } catch (e: Exception) {
            // Other failures are mapped through ErrorCodes, but only for the current generation.
            if (owner.biometricGeneration == generation) {
                owner.biometricState.value = owner.biometricState.value.copy(error = ErrorCodes.messageFor(e))
            }
        } finally {
            owner.biometricState.value = owner.biometricState.value.copy(isLoading = false)
            owner.onBiometricFinished()
        }
    }
}

internal class KeyedFetchLambda(
    private val key: String,
    private val store: CacheStore,
    private val subKey: String,
) {
    internal suspend fun invoke(collector: ea2) {
        fx.a(key)
        // A key that has not been seen before gets a new AtomicLong, so its version starts at 0.
        val version = store.versions.getOrPut(key) { AtomicLong() }.get()
        // One lock per key pair, so fetches for the same pair run one at a time.
        val lock = store.locks.getOrPut(th5(key, subKey)) { rx4() }
        // The matching i(null) call in the finally block runs even when the fetch throws.
        lock.c()
        try {
            cy7.x(collector, store.fetch(key, null, subKey, null, version = version))
        } finally {
            lock.i(null)
        }
    }
}
