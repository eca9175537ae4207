/*
 * Wraps the user authentication and account endpoints as suspend calls. Most methods build a wire
 * object, encode it with a codec made once per instance, post it through client, then decode the
 * reply bytes and either check a flag or map the fields into a domain result. Replies with account
 * data are decoded twice from the same bytes: once for a flag or CSRF token, and once by
 * AuthResponseParser.mapAccount. Phone recovery and account deletion take a check callback that is
 * tested before and after the network call and is also handed to clearSessionIf.
 */
package cn.brisarel.mobile.feature.auth

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import cn.brisarel.mobile.core.network.ApiClient
import unnamed.Logger
import unnamed.Bytes
import unnamed.PhoneBinding
import unnamed.PhoneCountry
import unnamed.EnrollmentResult
import unnamed.PhoneOtpRequest
import unnamed.RequestParams as AccountDeletionMode
import unnamed.AccountDeletionResult
import unnamed.DeviceIdentity
import unnamed.IdentityInfo
import unnamed.ApiService as SessionHelper
import cn.brisarel.mobile.feature.auth.AttestationChallenge as Token
import unnamed.OtpChallenge
import unnamed.PhonePasswordResetRequest
import unnamed.RecoverySessionCheck
import unnamed.SuccessResult
import unnamed.SignedOutResult
import unnamed.kt4 as JsonCodecs
import unnamed.ht4 as JsonCodecsBuilder
import unnamed.AdapterFactories
import unnamed.pc3 as JsonCodec
import cn.brisarel.mobile.feature.auth.AccountMapper as AuthResponseParser

/**
 * Apart from client, the instance holds only codecs, and every one of them is built in the
 * constructor.
 */
@Suppress("LongParameterList")
/**
 * Owns typed user authentication calls.
 */
class AuthApi(
    val client: SessionHelper,
) {
    /**
     * Builds the codec set once, with the adapter factory registered, and every adapter field
     * below is derived from it.
     */
    private val moshi = JsonCodecsBuilder()
        .apply { addFactory(AdapterFactories(5)) }
        .let { JsonCodecs(it) }
    private val authConfigAdapter = moshi.codecFor(AuthConfigWire::class.java)
    private val androidIdentityAdapter = moshi.codecFor(AndroidIdentityWire::class.java)
    private val androidChallengeAdapter = moshi.codecFor(AndroidChallengeWire::class.java)
    private val androidEnrollmentAdapter = moshi.codecFor(AndroidEnrollmentWire::class.java)
    private val androidEnrollmentResponseAdapter = moshi.codecFor(AndroidEnrollmentResponseWire::class.java)
    private val androidRegistrationAdapter = moshi.codecFor(AndroidRegistrationWire::class.java)
    private val acceptedAdapter = moshi.codecFor(AcceptedWire::class.java)
    private val emailAdapter = moshi.codecFor(EmailWire::class.java)
    private val tokenAdapter = moshi.codecFor(TokenWire::class.java)
    private val verificationAdapter = moshi.codecFor(VerificationWire::class.java)
    private val loginAdapter = moshi.codecFor(LoginWire::class.java)
    private val loginResponseAdapter = moshi.codecFor(LoginResponseWire::class.java)
    private val sessionAdapter = moshi.codecFor(SessionWire::class.java)
    private val resetAdapter = moshi.codecFor(ResetWire::class.java)
    private val passwordResetResponseAdapter = moshi.codecFor(ResetResponseWire::class.java)
    private val initialPasswordAdapter = moshi.codecFor(InitialPasswordWire::class.java)
    private val changedAdapter = moshi.codecFor(ChangedWire::class.java)
    private val phoneOtpRequestAdapter = moshi.codecFor(PhoneOtpRequestWire::class.java)
    /**
     * These three are internal rather than private, so other code in the same module can use the
     * same phone codecs.
     */
    internal val phoneRegistrationAdapter = moshi.codecFor(PhoneRegistrationWire::class.java)
    internal val phoneLoginAdapter = moshi.codecFor(PhoneLoginWire::class.java)
    private val phonePasswordResetAdapter = moshi.codecFor(PhonePasswordResetWire::class.java)
    internal val phoneIdentityAdapter = moshi.codecFor(PhoneIdentityWire::class.java)
    private val emailBindingAdapter = moshi.codecFor(EmailBindingWire::class.java)
    private val csrfAccountResponseAdapter = moshi.codecFor(CsrfAccountResponseWire::class.java)
    private val resetResponseAdapter = moshi.codecFor(ResetResponseWire::class.java)
    private val accountDeletionRequestAdapter = moshi.codecFor(AccountDeletionRequestWire::class.java)
    private val accountDeletionResponseAdapter = moshi.codecFor(AccountDeletionResponseWire::class.java)

    /**
     * Turns reply bytes into text with Bytes.decode and then into T. A null decode result fails
     * with IllegalArgumentException "API response is empty" instead of returning null.
     */
    private fun <T : Any> JsonCodec<T>.decodeResponse(bytes: ByteArray): T =
        requireNotNull(decode(Bytes.decode(bytes))) { "API response is empty" }

    /**
     * Maps the raw reply text straight to account info. No flag is checked and no CSRF token is
     * stored, unlike in requestWithCsrf.
     */
    suspend fun <T : Any> requestText(path: String, adapter: JsonCodec<T>, body: T): IdentityInfo =
        AuthResponseParser.mapAccount(Bytes.decode(postRequest(path, adapter, body)))

    suspend fun <T : Any> requestWithCsrf(path: String, adapter: JsonCodec<T>, body: T): IdentityInfo {
        val bytes = postRequest(path, adapter, body)
        // The same bytes are read twice: here only for the CSRF token, and below for the full
        // account mapping.
        val response = csrfAccountResponseAdapter.decodeResponse(bytes)
        (client.apiClient as ApiClient).csrfStore.store(response.csrfToken)
        return AuthResponseParser.mapAccount(Bytes.decode(bytes))
    }
    /** bindEmail under the name CoroutineTask2's kind 2 calls it by: the server mails the address a verification. */
    suspend fun sendVerification(email: String, password: String) = bindEmail(email, password)

    suspend fun bindEmail(email: String, code: String) {
        val response = postRequest("/api/user/account/email/bind", emailBindingAdapter, EmailBindingWire(email, code))
        // A reply with accepted false throws IllegalStateException, so normal return means the
        // server accepted the binding.
        check(acceptedAdapter.decodeResponse(response).accepted) { "Email binding was not accepted" }
    }

    suspend fun requestAttestChallenge(identity: DeviceIdentity): Token =
        postRequest("/api/auth/user/android-attest/challenge", androidIdentityAdapter, AndroidIdentityWire(identity))
            .let { androidChallengeAdapter.decodeResponse(it) }
            .let {
                // Copies the challenge id, value and expiry in seconds field by field from the
                // decoded reply.
                Token(
                    it.id,
                    it.value,
                    it.expiresInSeconds,
                )
            }

    suspend fun changeInitialPassword(oldPassword: String, newPassword: String, confirm: String) {
        val response = postRequest(
            path = "/api/auth/user/initial-password",
            adapter = initialPasswordAdapter,
            body = InitialPasswordWire(oldPassword, newPassword, confirm),
        )
        // The change counts as done only when the reply's changed flag is true. Otherwise check
        // throws IllegalStateException.
        check(changedAdapter.decodeResponse(response).changed) { "Password change response is invalid" }
    }
    /** [initialize] under the name a view model's sign-out (SuspendContinuation5 kind 6) calls, with its continuation. */
    @Suppress("UNCHECKED_CAST")
    fun clear(c: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { initialize() }).startCoroutineUninterceptedOrReturn(c as kotlin.coroutines.Continuation<Unit>)

    suspend fun initialize() {
        // The predicate always yields true, so this clear does not depend on any state. The
        // recovery and deletion paths instead pass their own check.
        client.clearSessionIf { true }
    }

    /**
     * Fetched with a GET, with no body. Any decode or mapping failure propagates to the caller.
     */
    suspend fun getAuthConfig(): PhoneBinding =
        client.get("/api/auth/user/config").let { authConfigAdapter.decodeResponse(it) }.let {
            PhoneBinding(
                it.androidRegistrationEnabled,
                it.minimumVersionCode,
                it.termsVersion,
                it.privacyVersion,
                it.termsUrl,
                it.privacyUrl,
                it.phoneRegistrationEnabled,
                it.phoneLoginEnabled,
                it.phoneBindingEnabled,
                it.phoneRecoveryEnabled,
                it.supportedPhoneCountries.mapTo(mutableSetOf()) { code ->
                    when (code) {
                        "CN" -> PhoneCountry.China
                        "LA" -> PhoneCountry.Laos
                        else -> error("Unsupported phone country")
                    }
                },
                it.otpResendSeconds,
                it.otpExpiresSeconds,
                it.phoneMinimumIosBuild,
                it.phoneMinimumAndroidVersionCode,
            )
        }

    suspend fun enrollAndroidDevice(request: EnrollmentRequest): EnrollmentResult =
        postRequest("/api/auth/user/android-attest/enroll", androidEnrollmentAdapter, AndroidEnrollmentWire(request))
            .let { androidEnrollmentResponseAdapter.decodeResponse(it) }
            .let {
                // Both grant fields are nullable on the wire but required here. A missing one
                // throws IllegalArgumentException, while riskOutcome is passed through as it is.
                EnrollmentResult(
                    requireNotNull(it.registrationGrant) { "Missing registration grant" },
                    requireNotNull(it.registrationGrantExpiresInSeconds) { "Missing registration grant expiry" },
                    it.riskOutcome,
                )
            }

    suspend fun login(username: String, password: String) {
        val response = postRequest("/api/auth/user/login", loginAdapter, LoginWire(username, password))
            .let { loginResponseAdapter.decodeResponse(it) }
        // Both conditions must hold. An authenticated reply whose role is "admin" still fails, and
        // because the check comes first, no token is stored in that case.
        check(response.authenticated && response.role == "user") { "Login response is invalid" }
        (client.apiClient as ApiClient).csrfStore.store(response.csrfToken)
    }

    suspend fun registerAndroid(request: Credentials, identity: DeviceIdentity, grant: String) {
        val response = postRequest(
            "/api/auth/user/register/android",
            androidRegistrationAdapter,
            AndroidRegistrationWire(request, identity, grant),
        )
        // Same accepted-flag rule as bindEmail; a false flag throws IllegalStateException.
        check(acceptedAdapter.decodeResponse(response).accepted) { "Registration was not accepted" }
    }

    suspend fun sendEmailRequest(path: String, email: String) {
        val response = postRequest(path, emailAdapter, EmailWire(email))
        // The path is chosen by the caller, so one body shape ({email}) serves several endpoints.
        check(acceptedAdapter.decodeResponse(response).accepted) { "Request was not accepted" }
    }

    /** The recovery's requests under the names PasswordRecoveryViewModel's task (CoroutineTask2 kind 8) calls. */
    suspend fun post(path: String, email: String) = sendEmailRequest(path, email)

    /**
     * Pure delegation; the parameter named check shadows the standard check function inside this
     * line.
     */
    suspend fun resetPassword(request: PhonePasswordResetRequest, check: RecoverySessionCheck) = resetPhonePassword(request, check)

    /**
     * check is consulted three times: before posting, after the reply is decoded, and inside
     * clearSessionIf. Each failure is reported through Logger.fail.
     */
    suspend fun resetPhonePassword(request: PhonePasswordResetRequest, check: RecoverySessionCheck) {
        if (!check()) Logger.fail("Recovery session changed")
        val response = postRequest("/api/auth/user/password/phone/reset", phonePasswordResetAdapter, PhonePasswordResetWire(request))
        // The reply is read with resetResponseAdapter; a false reset flag throws
        // IllegalStateException before the second session test.
        if (!resetResponseAdapter.decodeResponse(response).reset) error("Phone password reset response is invalid")
        if (!check()) Logger.fail("Recovery session changed")
        // The local session is only cleared while the recovery session is still current.
        if (!client.clearSessionIf(check)) Logger.fail("Recovery session changed")
    }

    /**
     * A signed-out or non-"user" session returns SignedOutResult instead of throwing. Only an
     * authenticated "user" reply is mapped to account info.
     */
    suspend fun getSession() = client.get("/api/auth/user/session").let { bytes ->
        val response = sessionAdapter.decodeResponse(bytes)
        if (response.authenticated && response.role == "user") {
            SuccessResult(AuthResponseParser.mapAccount(Bytes.decode(bytes)))
        } else {
            SignedOutResult
        }
    }

    /**
     * Unlike the other posts, this goes through client.request, which also receives check, so the
     * context test is offered to the transport as well.
     */
    suspend fun deleteAccount(userId: String, mode: AccountDeletionMode, check: () -> Boolean): AccountDeletionResult {
        if (!check()) Logger.fail("Account context changed")
        val body = accountDeletionRequestAdapter.encode(AccountDeletionRequestWire(userId, mode.value))

        val response = client.request("POST", "/api/user/account/deletion-requests", body, check).let {
            accountDeletionResponseAdapter.decodeResponse(it)
        }

        if (!check()) Logger.fail("Account context changed")
        // The local session is cleared only when status is exactly "completed". Any other status
        // keeps the session and still returns a result.
        if (response.status == "completed" && !client.clearSessionIf(check)) Logger.fail("Account context changed")
        return AccountDeletionResult(
            response.requestId,
            when (response.executionMode) {
                "immediate" -> AccountDeletionMode.IMMEDIATE
                "membership_expiry" -> AccountDeletionMode.MEMBERSHIP_EXPIRY
                else -> error("Unknown account deletion mode")
            },
            response.status,
            response.executeAfter,
        )
    }

    suspend fun requestPhoneOtp(request: PhoneOtpRequest): OtpChallenge {
        val text = Bytes.decode(
            postRequest(
                path = "/api/auth/user/phone/otp/request",
                adapter = phoneOtpRequestAdapter,
                body = PhoneOtpRequestWire(request),
            ),
        )
        // Decodes the reply text with the parser's otpAdapter. A null result throws
        // IllegalArgumentException from requireNotNull.
        val wire = requireNotNull(AuthResponseParser.otpAdapter.decode(text))
        // A reply with accepted false throws IllegalArgumentException from require with its
        // default message, so callers never get a challenge that was not accepted.
        require(wire.accepted)
        return OtpChallenge(wire.challengeId, wire.expiresInSeconds, wire.resendAfterSeconds)
    }

    /**
     * Encodes body with the given codec and sends it as a POST, returning the raw reply bytes
     * undecoded so callers can decode them with whichever codecs they need.
     */
    private suspend fun <T : Any> postRequest(
        path: String,
        adapter: JsonCodec<T>,
        body: T,
    ): ByteArray =
        adapter.encode(body).let { json ->
            client.send("POST", path, json)
        }
}
