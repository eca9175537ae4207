/*
 * Arms and replays a biometric quick login. buildSealedPayload packs the user id, address and
 * password into a versioned byte payload and seals it in keyStore under the tag computeSha256Tag
 * gives for the user id. loginWithBiometric unseals it, checks that tag again, logs in through
 * authRepository and deletes the quick login on mismatch or on a final login error.
 * validateDeviceKey and deleteQuickLogin remove a key that no longer fits the current user. Every
 * step that takes time rechecks assertActive.
 */
package unnamed

import cn.brisarel.mobile.feature.auth.AuthRepository
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import unnamed.AuthResult as RequestOutcome
import unnamed.QuickLoginStart as ContinuationWrapper
import unnamed.BiometricSecretStore.AuthenticateResult.Success as BiometricSuccessResult
import unnamed.PhoneCountry as Region
import unnamed.QuickLoginTag as CommonUtils

class QuickLoginManager(
    private val authRepository: AuthRepository,
    private val keyStore: QuickLoginKeyStore,
) {
    /** The quick login's store, whose flags the session manager reads (AuthSessionManager names this class LoginHandler). */
    val store: QuickLoginKeyStore get() = keyStore

    /** The handed-over session the quick login was last armed in. */
    var session: AuthSession? = null

    fun remember(session: AuthSession) {
        this.session = session
    }

    /**
     * Returns early when no key is stored. It deletes the key when its tag differs from this
     * user's tag, so a login sealed for another account is not kept.
     */
    fun validateDeviceKey(identity: IdentityInfo) {
        val storedDeviceKeyTag = keyStore.currentDeviceId() ?: return
        if (storedDeviceKeyTag != CommonUtils.computeSha256Tag(identity.userId)) {
            keyStore.deleteKey()
        }
    }

    suspend fun buildSealedPayload(
        identity: IdentityInfo,
        email: LanguageSpec,
        password: String,
        assertActive: () -> Boolean,
    ): SealResult {
        // Checked before any secret is encoded, so a cancelled caller gets Cancelled and the store
        // is untouched.
        if (!assertActive()) {
            return SealResult.Cancelled
        }
        // Used only for validate() below; the payload is built from plaintext.
        val keyHandle = IdentityPayload(
            deviceId = identity.userId,
            identifier = email,
            secret = password,
        )

        // Both address kinds add only their raw value. The kind itself goes into the second header
        // byte.
        val canonicalAddressValue = when (email) {
            is EmailAddress -> email.value
            is PhoneNumber -> email.value
        }

        val plaintext = listOf(
            identity.userId,
            canonicalAddressValue,
            password,
        )

        keyHandle.validate()
        val fields = plaintext.map { it.toByteArray() }

        // Version byte, address type byte, then each field prefixed by its 4-byte length.
        val stagedPayload = try {
            ByteBuffer.allocate(14 + fields.sumOf { it.size }).run {
                put(1.toByte())
                // Type byte: 0 for email, 1 for a phone in Region.China, 2 for any other phone.
                put(
                    when (email) {
                        is EmailAddress -> 0
                        is PhoneNumber -> if (email.region == Region.China) 1 else 2
                    }.toByte(),
                )
                fields.forEach { field ->
                    putInt(field.size)
                    put(field)
                }
                array()
            }
        } finally {
            // Runs even if the buffer work throws, so the encoded field copies are zeroed on every
            // path.
            fields.forEach(BinarySecretZeroizer::zeroize)
        }

        return try {
            // Uses the same tag that validateDeviceKey and loginWithBiometric compare against.
            // assertActive is passed on so the store can stop early.
            keyStore.sealPayloadWithDeviceKey(
                CommonUtils.computeSha256Tag(identity.userId),
                stagedPayload,
                assertActive,
            )
        } finally {
            // The plaintext payload is zeroed whether sealing succeeds or throws.
            BinarySecretZeroizer.zeroize(stagedPayload)
        }
    }

    suspend fun deleteQuickLogin() {
        // A local failure is held, not thrown, so the server call still runs. It is reported by
        // check only after that call succeeds. A server error becomes ApiFailureException and
        // hides the local failure.
        val localCleanupError = runCatching {
            keyStore.deleteKey()
        }.exceptionOrNull()
        try {
            // The server keeps no quick-login state of its own: the session the stored login made is ended.
            authRepository.api.initialize()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw ApiFailureException()
        }
        check(localCleanupError == null) { "Quick login deletion failed" }
    }

    suspend fun loginWithBiometric(firebaseLoginService: ContinuationWrapper, assertActive: () -> Boolean): BiometricUnlockResult {
        return when (val unsealResult = keyStore.authenticate(assertActive)) {
            is BiometricSuccessResult -> {
                val keyHandle = try {
                    // The tag of the decoded deviceId must match the tag the key was bound to. A
                    // failed require lands in the catch below.
                    decodePayload(unsealResult.unlockedPayload).also { decoded ->
                        require(CommonUtils.computeSha256Tag(decoded.deviceId) == unsealResult.boundDeviceKeyTag)
                    }
                } catch (error: Exception) {
                    // The key is deleted only while the caller is active, but the result is
                    // QuickLoginInvalidated either way. The finally zeroes the unlocked bytes on
                    // both paths.
                    if (assertActive()) {
                        keyStore.deleteKey()
                    }
                    return BiometricUnlockResult.QuickLoginInvalidated
                } finally {
                    unsealResult.unlockedPayload.fill(0)
                }

                if (!assertActive()) {
                    BiometricUnlockResult.BiometricCancelled
                } else {
                    try {
                        firebaseLoginService.launch()
                        authRepository.loginWithPhone(
                            keyHandle.identifier,
                            keyHandle.secret,
                        ).let { result ->
                            if (!assertActive()) {
                                return BiometricUnlockResult.BiometricCancelled
                            }

                            // Success needs both a successful result and the same user id as
                            // stored. An exception from deleteQuickLogin here falls into the catch
                            // below.
                            if (result is RequestOutcome.Success &&
                                result.identity.userId == keyHandle.deviceId
                            ) {
                                BiometricUnlockResult.AuthSuccess(result.identity)
                            } else {
                                deleteQuickLogin()
                                BiometricUnlockResult.QuickLoginInvalidated
                            }
                        }
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Exception) {
                        if (assertActive()) {
                            val errorCode = error.errorCodeOf()
                            // Only codes in loginErrorCodes discard the stored login. Any other
                            // code keeps it and is reported as BiometricFailure.
                            if (errorCode in loginErrorCodes) {
                                deleteQuickLogin()
                                BiometricUnlockResult.QuickLoginInvalidated
                            } else {
                                BiometricUnlockResult.BiometricFailure(errorCode)
                            }
                        } else {
                            BiometricUnlockResult.BiometricCancelled
                        }
                    }
                }
            }

            // The remaining store outcomes map one to one. Invalidated is reported here without a
            // delete call.
            BiometricSecretStore.AuthenticateResult.Cancelled ->
                BiometricUnlockResult.BiometricCancelled
            BiometricSecretStore.AuthenticateResult.Unavailable ->
                BiometricUnlockResult.BiometricUnavailable
            BiometricSecretStore.AuthenticateResult.Lockout ->
                BiometricUnlockResult.BiometricLockout
            BiometricSecretStore.AuthenticateResult.Invalidated ->
                BiometricUnlockResult.QuickLoginInvalidated
            BiometricSecretStore.AuthenticateResult.Failed ->
                BiometricUnlockResult.BiometricFailure("biometric_failed")
        }
    }

    private companion object {
        /**
         * Login error codes after which the stored credentials are removed.
         */
        val loginErrorCodes = setOf(
            "invalid_credentials",
            "password_change_required",
            "account_deleted",
            "account_disabled",
        )
    }
}
