package unnamed

/**
 * The cloud processing consent as the server last reported it: the policy version, whether it is
 * accepted and when it was accepted or revoked, the receivers of the data, how to withdraw, and
 * whether offline OCR stays unaffected.
 */
data class CloudConsent(
    val policyVersion: String,
    val accepted: Boolean,
    val acceptedAt: String?,
    val revokedAt: String?,
    val receivers: List<CloudReceiver>,
    val withdrawal: String,
    val offlineOcrUnaffected: Boolean,
) {
    /** Whether cloud processing may run: the consent is accepted (the legal workbench's review button reads it). */
    @JvmField
    val enabled = accepted
}

/** One receiver of data under the cloud consent: who, what data, and for what purpose. */
data class CloudReceiver(
    val id: String,
    val name: String,
    val data: String,
    val purpose: String,
)
