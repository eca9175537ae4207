/*
 * Wraps the auth API for session config, sign-in, sign-out and Android device enrollment.
 * loadSessionState turns server feature flags off when the app's version code is too low. Email
 * credentials go to loginWithPassword, which then requires the restored session to be a success,
 * and phone credentials go to a CSRF-protected request. enrollDevice gets a challenge, checks it
 * with decodeChallenge, sets up a keystore key (attested when possible), signs a JSON payload and
 * registers with the grant that enrollment returns. Every AndroidKeyStore read runs under the key
 * manager's lock.
 */
package cn.brisarel.mobile.feature.auth

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.security.KeyStore
import java.security.cert.Certificate
import java.util.Base64
import java.util.regex.Pattern
import cn.brisarel.mobile.feature.auth.AuthApi as AuthApiClient
import unnamed.ApiException
import unnamed.DelegateHolder as AudioStore
import unnamed.AuthResult
import unnamed.DeviceIdentity as DeviceInfo
import unnamed.DeviceKeyManager
import unnamed.EmailAddress
import unnamed.KeyAttestationException
import unnamed.LanguageSpec
import unnamed.PasswordChangeRequiredException
import unnamed.PhoneBinding
import unnamed.PhoneCredentials
import unnamed.PhoneLoginRequest
import unnamed.ServerErrorCode
import unnamed.SuccessResult

class AuthRepository(
    val api: AuthApiClient,
    val storage: AudioStore,
    val deviceInfo: DeviceInfo,
) {
    /**
     * Registration uses minimumVersionCode while the four phone flags use the phone minimum. For
     * example, versionCode 50 with minimumVersionCode 55 turns registration off even when the
     * config enables it.
     */
    suspend fun loadSessionState(): PhoneBinding {
        val config = api.getAuthConfig()
        val versionCode = deviceInfo.versionCode
        val requiredVersion = config.phoneMinimumAndroidVersionCode
        // For example, with versionCode 40 and a phone minimum of 42, phone registration, login,
        // binding and recovery are all off even when the config enables them.
        val liveCapabilitiesAllowed = versionCode >= requiredVersion
        return config.copy(
            androidRegistrationEnabled = config.androidRegistrationEnabled && versionCode >= config.minimumVersionCode,
            phoneLoginEnabled = config.phoneLoginEnabled && liveCapabilitiesAllowed,
            phoneRegistrationEnabled = config.phoneRegistrationEnabled && liveCapabilitiesAllowed,
            phoneBindingEnabled = config.phoneBindingEnabled && liveCapabilitiesAllowed,
            phoneRecoveryEnabled = config.phoneRecoveryEnabled && liveCapabilitiesAllowed,
        )
    }

    suspend fun loginWithPhone(credentials: LanguageSpec, password: String): AuthResult {
        // Email credentials return from inside the when, so only phone credentials reach the
        // request below.
        val phoneCredentials = when (credentials) {
            is EmailAddress -> return loginWithPassword(credentials.value, password)
            is PhoneCredentials -> credentials
        }
        val request = PhoneLoginRequest(phoneCredentials.countryCode, phoneCredentials.phone, password)
        val body = api.requestWithCsrf("/api/auth/user/login/phone", api.phoneLoginAdapter, PhoneLoginWire(request))
        return SuccessResult(body)
    }

    suspend fun loginWithPassword(email: String, password: String): AuthResult {
        try {
            api.login(email, password)
        } catch (e: ApiException) {
            // Only this server code becomes PasswordChangeRequiredException. Any other
            // ApiException is rethrown unchanged.
            if (e.error == ServerErrorCode("password_change_required")) {
                throw PasswordChangeRequiredException("initial password change required")
            }
            throw e
        }
        // A session that is not a SuccessResult ends in an IllegalStateException, even though the
        // login call succeeded.
        return when (val result = api.getSession()) {
            is SuccessResult -> result
            else -> error("Session restore failed")
        }
    }

    /** [logout] under the name a view model's sign-out (SuspendContinuation5 kind 6) calls, with its continuation. */
    @Suppress("UNCHECKED_CAST")
    fun signOut(c: Continuation<*>): Any? = (suspend { logout() }).startCoroutineUninterceptedOrReturn(c as Continuation<Unit>)

    suspend fun logout() {
        try {
            api.client.send("POST", "/api/auth/user/logout", "{}")
        } finally {
            // api.initialize() runs whether or not the logout request fails, and any exception
            // from send still propagates after it.
            api.initialize()
        }
    }

    suspend fun enrollDevice(response: Credentials) {
        // The cast throws ClassCastException when the storage delegate is not a DeviceKeyManager.
        val keystore = storage.delegate as DeviceKeyManager
        val challenge = api.requestAttestChallenge(deviceInfo)
        val challengeBytes = decodeChallenge(challenge.challenge)
        require(challengeBytes.size in 1..128) { "Invalid attestation challenge size" }
        val attestationChain = run {
            // A key that already exists under the alias is not recreated; its certificate chain is
            // read below instead.
            val containsKey = synchronized(keystore.lock) {
                KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.containsAlias(keystore.alias)
            }
            if (!containsKey) {
                try {
                    keystore.createKey(challengeBytes.copyOf())
                } catch (e: KeyAttestationException) {
                    // Attested key creation failed: drop any partial key and create one without a challenge.
                    synchronized(keystore.lock) {
                        val loaded = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                        if (loaded.containsAlias(keystore.alias)) loaded.deleteEntry(keystore.alias)
                    }
                    keystore.createKey(null)
                    return@run null
                }
            }
            val encodedChain = synchronized(keystore.lock) {
                KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                    .getCertificateChain(keystore.alias)
                    ?.map { certificate: Certificate -> certificate.encoded }
                    .orEmpty()
            }
            encodedChain.takeIf { it.size > 1 }?.map { it.copyOf() }
        }
        val certificateChain = attestationChain.orEmpty()

        keystore.createKey(null)
        val publicKey = synchronized(keystore.lock) {
            // If no certificate exists under the alias, this throws IllegalArgumentException with
            // "Device key is missing".
            val certificate = requireNotNull(
                KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getCertificate(keystore.alias),
            ) { "Device key is missing" }
            certificate.publicKey.encoded
        }.copyOf()
        // The challenge is decoded a second time, which gives the same 32 bytes. The payload
        // carries it and the public key as unpadded base64url, while the request below uses
        // standard padded Base64.
        val encodedChallenge = base64UrlEncoder.encodeToString(decodeChallenge(challenge.challenge))
        val encodedPublicKey = base64UrlEncoder.encodeToString(publicKey)
        // Payload signed with the device key.
        val payload = (
            "{\"challenge\":\"$encodedChallenge\",\"challenge_id\":\"${challenge.challengeId}\"," +
                "\"installation_id\":\"${deviceInfo.installationId}\"," +
                "\"package_name\":\"${deviceInfo.packageName}\",\"public_key\":\"$encodedPublicKey\"," +
                "\"signing_certificate_sha256\":\"${deviceInfo.signingCertificateSha256}\"," +
                "\"version\":\"examplecorp.android.enroll.v1\",\"version_code\":${deviceInfo.versionCode}}"
            ).encodeToByteArray()
        val signature = keystore.signPayload(payload)
        val request = EnrollmentRequest(
            challenge = challenge,
            identity = deviceInfo,
            publicKey = Base64.getEncoder().encodeToString(publicKey),
            signature = Base64.getEncoder().encodeToString(signature),
            attestationChain = certificateChain.map { Base64.getEncoder().encodeToString(it) },
        )
        // The registration grant exists only after enrollment succeeds, so registerAndroid has to
        // come second.
        val enrolled = api.enrollAndroidDevice(request)
        api.registerAndroid(response, deviceInfo, enrolled.registrationGrant)
    }

    companion object {
        /**
         * 43 base64url characters hold 258 bits, and 32 bytes need 256. The two spare bits must be
         * zero, which the re-encoding comparison checks.
         */
        private val challengePattern = Pattern.compile("[A-Za-z0-9_-]{43}")
        private val base64UrlEncoder = Base64.getUrlEncoder().withoutPadding()

        // A challenge is 32 bytes in unpadded base64url; re-encoding rejects non-canonical forms.
        @JvmStatic
        fun decodeChallenge(value: String): ByteArray {
            // The pattern rejects '+', '/', '=' and any length other than 43 before decoding
            // starts.
            require(challengePattern.matcher(value).matches()) { "Invalid challenge" }
            val decoded = Base64.getUrlDecoder().decode(value)
            require(decoded.size == 32 && base64UrlEncoder.encodeToString(decoded) == value) { "Invalid challenge" }
            return decoded
        }
    }
}
