package unnamed

/**
 * This installation as the server's device attestation knows it.
 */
data class DeviceIdentity(
    val installationId: String,
    val packageName: String,
    val signingCertificateSha256: String,
    val versionCode: Int,
)
