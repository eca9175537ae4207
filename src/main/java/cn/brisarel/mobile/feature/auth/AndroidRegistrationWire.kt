/*
 * Builds the JSON body for account registration from the credentials, the device identity and a
 * registration grant, writing the terms and privacy versions under snake_case keys.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.DeviceIdentity

@JsonClass(generateAdapter = false)
internal data class AndroidRegistrationWire(
    val email: String,
    val password: String,
    @Json(name = "terms_version") val termsVersion: String,
    @Json(name = "privacy_version") val privacyVersion: String,
    @Json(name = "installation_id") val installationId: String,
    @Json(name = "registration_grant") val registrationGrant: String,
) {
    /**
     * Only installationId is taken from the identity; its package name, signing digest and version
     * code are left out of this body.
     */
    constructor(credentials: Credentials, identity: DeviceIdentity, grant: String) : this(
        credentials.email,
        credentials.password,
        credentials.termsVersion,
        credentials.privacyVersion,
        identity.installationId,
        grant,
    )
}
