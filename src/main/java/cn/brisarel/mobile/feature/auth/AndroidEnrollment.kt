package cn.brisarel.mobile.feature.auth

import unnamed.DeviceIdentity

/**
 * A key-attestation challenge from the server: its id, the 32 random bytes as unpadded base64url,
 * and how long it stays valid.
 */
data class AttestationChallenge(val challengeId: String, val challenge: String, val expiresInSeconds: Int)

/**
 * The device enrollment: the answered challenge, this installation, its public key and proof
 * signature (standard Base64) and the attestation certificates, if any.
 */
data class EnrollmentRequest(
    val challenge: AttestationChallenge,
    val identity: DeviceIdentity,
    val publicKey: String,
    val signature: String,
    val attestationChain: List<String>,
)

/**
 * The email registration an enrolled device sends, with the terms and privacy versions accepted.
 */
data class Credentials(val email: String, val password: String, val termsVersion: String, val privacyVersion: String)
