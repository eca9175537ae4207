/*
 * Flattens an EnrollmentRequest into one flat JSON object for Moshi. The nested challenge and
 * identity values become top-level snake_case keys, sent beside the public key, the signature and
 * the attestation chain.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class AndroidEnrollmentWire(
    @Json(name = "challenge_id") val challengeId: String,
    val challenge: String,
    @Json(name = "installation_id") val installationId: String,
    @Json(name = "package_name") val packageName: String,
    @Json(name = "signing_certificate_sha256") val signingCertificateSha256: String,
    @Json(name = "version_code") val versionCode: Int,
    @Json(name = "public_key") val publicKey: String,
    val signature: String,
    @Json(name = "attestation_chain") val attestationChain: List<String>,
) {
    /**
     * All arguments are positional Strings except versionCode and the chain, so they must follow
     * the primary constructor's order; swapping two String lines would still compile but put
     * values under the wrong keys.
     */
    constructor(value: EnrollmentRequest) : this(
        value.challenge.challengeId,
        value.challenge.challenge,
        value.identity.installationId,
        value.identity.packageName,
        value.identity.signingCertificateSha256,
        value.identity.versionCode,
        value.publicKey,
        value.signature,
        value.attestationChain,
    )
}
