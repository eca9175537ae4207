/*
 * Wraps the user profile endpoints behind suspend calls. Each method sends a GET, PUT or POST
 * through apiClient.http, passing the caller's r check along unchanged. It decodes the response
 * bytes with one of the adapter fields and copies the result into a domain type. Request bodies
 * are encoded by the matching request adapter. The only fields are the adapters, built when the
 * class is constructed, so the methods can be called in any order.
 */
package cn.brisarel.mobile.feature.profile

import java.util.UUID
import unnamed.AccountDeletionRequest
import unnamed.Action
import unnamed.ApiException
import unnamed.ApiService
import unnamed.CloudConsent
import unnamed.CloudReceiver
import unnamed.FeedbackReceipt
import unnamed.Improvement
import unnamed.DeletionStatus as OcrStatus
import unnamed.ProfileBootstrap
import unnamed.RequestParams
import unnamed.ServerErrorCode
import unnamed.SheetType
import unnamed.AdapterFactories as WireAdapterFactory
import unnamed.gx0
import unnamed.ht4
import unnamed.isValidFeedbackText
import unnamed.kt4
import unnamed.pc3

class ProfileApi(private val apiClient: ApiService) {
    /**
     * Every adapter field below comes from this one object, so they are built once per ProfileApi
     * instead of on every call.
     */
    private val moshi = kt4(ht4().apply { b(WireAdapterFactory(5)) })
    private val bootstrapAdapter = moshi.a(BootstrapWire::class.java)
    private val improvementConsentAdapter = moshi.a(ImprovementConsentWire::class.java)
    private val improvementConsentRequestAdapter = moshi.a(ImprovementConsentRequestWire::class.java)
    private val cloudConsentAdapter = moshi.a(CloudConsentWire::class.java)
    private val cloudConsentRequestAdapter = moshi.a(CloudConsentRequestWire::class.java)
    private val feedbackReceiptAdapter = moshi.a(FeedbackReceiptWire::class.java)
    private val feedbackRequestAdapter = moshi.a(FeedbackRequestWire::class.java)
    private val accountDeletionAdapter = moshi.a(AccountDeletionWire::class.java)
    private val accountDeletionRequestAdapter = moshi.a(AccountDeletionRequestWire::class.java)

    /**
     * The require fails with IllegalArgumentException unless the session is authenticated and the
     * role is exactly "user". For example, an authenticated account with role "admin" is rejected
     * before any ProfileBootstrap is built.
     */
    suspend fun fetchBootstrap(r: () -> Boolean): ProfileBootstrap {
        val bytes = apiClient.http.get("/api/user/bootstrap", r)
        val wire = bytes.decode(bootstrapAdapter, "profile bootstrap") as BootstrapWire
        require(wire.authenticated && wire.account.role == "user")
        val account = wire.account
        return ProfileBootstrap(
            account.userId,
            account.displayIdentifier,
            account.emailVerified,
            account.email,
            account.phone,
            gx0.y1(account.identityKinds),
        )
    }

    suspend fun fetchCloudConsent(r: () -> Boolean): CloudConsent {
        val bytes = apiClient.http.get("/api/user/cloud-processing/consent", r)
        return (bytes.decode(cloudConsentAdapter, "cloud processing consent") as CloudConsentWire).toDomain()
    }

    /** fetchAccountDeletion while [active] holds, as CoroutineTask2's kind 1 calls it. */
    suspend fun requestDeletion(active: Action): AccountDeletionRequest? = fetchAccountDeletion { active.get() as Boolean }

    /**
     * Only an ApiException whose error is a ServerErrorCode with code "account_deletion_not_found"
     * turns into null. Any other ApiException is rethrown, including one whose error is not a
     * ServerErrorCode. Decode and mapping failures are not ApiException, so they pass through the
     * catch.
     */
    suspend fun fetchAccountDeletion(r: () -> Boolean): AccountDeletionRequest? = try {
        val bytes = apiClient.http.get("/api/user/account/deletion-requests/current", r)
        (bytes.decode(accountDeletionAdapter, "account deletion") as AccountDeletionWire).toDomain()
    } catch (error: ApiException) {
        // A missing deletion request means there is nothing pending.
        if ((error.error as? ServerErrorCode)?.code == "account_deletion_not_found") null else throw error
    }

    /**
     * The fields are copied one to one. updateImprovementConsent repeats the same mapping, so a
     * change to one should be mirrored in the other.
     */
    suspend fun fetchImprovementConsent(r: () -> Boolean): Improvement {
        val bytes = apiClient.http.get("/api/user/improvement/consent", r)
        val wire = bytes.decode(improvementConsentAdapter, "improvement consent") as ImprovementConsentWire
        return Improvement(
            enabled = wire.enabled,
            noticeVersion = wire.noticeVersion,
            noticeSha256 = wire.noticeSha256,
            noticeText = wire.noticeText,
        )
    }

    suspend fun requestAccountDeletion(reason: String, mode: RequestParams, r: () -> Boolean): AccountDeletionRequest {
        val body = accountDeletionRequestAdapter.e(AccountDeletionRequestWire(reason, mode.value))
        val bytes = apiClient.http.request("POST", "/api/user/account/deletion-requests", body, r)
        return (bytes.decode(accountDeletionAdapter, "account deletion") as AccountDeletionWire).toDomain()
    }

    /**
     * The returned CloudConsent is the server's reply, not an echo of the accepted and version
     * values that were sent.
     */
    suspend fun updateCloudConsent(accepted: Boolean, version: String, r: () -> Boolean): CloudConsent {
        val body = cloudConsentRequestAdapter.e(CloudConsentRequestWire(accepted, version))
        val bytes = apiClient.http.request("PUT", "/api/user/cloud-processing/consent", body, r)
        return (bytes.decode(cloudConsentAdapter, "cloud processing consent") as CloudConsentWire).toDomain()
    }

    /**
     * The digest is sent together with the notice version, and the reply's notice fields replace
     * whatever the caller held.
     */
    suspend fun updateImprovementConsent(enabled: Boolean, version: String, digest: String, r: () -> Boolean): Improvement {
        val body = improvementConsentRequestAdapter.e(ImprovementConsentRequestWire(enabled, version, digest))
        val bytes = apiClient.http.request("PUT", "/api/user/improvement/consent", body, r)
        val wire = bytes.decode(improvementConsentAdapter, "improvement consent") as ImprovementConsentWire
        return Improvement(
            enabled = wire.enabled,
            noticeVersion = wire.noticeVersion,
            noticeSha256 = wire.noticeSha256,
            noticeText = wire.noticeText,
        )
    }

    suspend fun submitFeedback(category: SheetType, sentence: String, clientId: String, r: () -> Boolean): FeedbackReceipt {
        // clientId must round-trip exactly. A malformed value makes fromString throw, which
        // runCatching turns into null. An uppercase UUID comes back lowercase and fails the check.
        // "1-1-1-1-1" parses but prints padded, so it fails too. Both checks run before any
        // request is sent.
        require(runCatching { UUID.fromString(clientId).toString() }.getOrNull() == clientId)
        require(sentence.isValidFeedbackText())
        val body = feedbackRequestAdapter.e(FeedbackRequestWire(category.value, sentence, clientId))
        val bytes = apiClient.http.request("POST", "/api/user/support/feedback", body, r)
        val wire = bytes.decode(feedbackReceiptAdapter, "support feedback") as FeedbackReceiptWire
        return FeedbackReceipt(wire.ticketCode, wire.createdAt)
    }

    companion object {
        /**
         * decodeToString reads the bytes as UTF-8. If the adapter yields null, checkNotNull throws
         * IllegalStateException with a message such as "Invalid profile bootstrap response".
         */
        private fun ByteArray.decode(adapter: pc3<*>, resource: String): Any {
            val decoded = adapter.b(decodeToString())
            return checkNotNull(decoded) { "Invalid $resource response" }
        }

        /**
         * Only "membership_expiry" and "immediate" map to a mode, and the status must equal the
         * code of an entry. For example, executionMode "scheduled" throws IllegalStateException.
         */
        private fun AccountDeletionWire.toDomain(): AccountDeletionRequest {
            val requestMode = when (executionMode) {
                "membership_expiry" -> RequestParams.MEMBERSHIP_EXPIRY
                "immediate" -> RequestParams.IMMEDIATE
                else -> error("Unsupported account deletion mode")
            }
            val requestStatus = OcrStatus.entries.firstOrNull { it.code == status }
                ?: error("Unsupported account deletion status")
            return AccountDeletionRequest(
                requestId,
                requestMode,
                requestStatus,
                executeAfter,
                createdAt,
                completedAt,
            )
        }

        /**
         * Receivers are mapped in order, one CloudReceiver per wire entry, so an empty list stays
         * empty.
         */
        private fun CloudConsentWire.toDomain(): CloudConsent = CloudConsent(
            policyVersion = policyVersion,
            accepted = accepted,
            acceptedAt = acceptedAt,
            revokedAt = revokedAt,
            receivers = receivers.map { receiver ->
                CloudReceiver(
                    id = receiver.id,
                    name = receiver.name,
                    data = receiver.data,
                    purpose = receiver.purpose,
                )
            },
            withdrawal = withdrawal,
            offlineOcrUnaffected = offlineOcrUnaffected,
        )
    }
}
