/*
 * Copies the four fields of a DeviceIdentity into a record that Moshi writes with snake_case JSON
 * keys.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.DeviceIdentity

@JsonClass(generateAdapter = false)
internal data class AndroidIdentityWire(
    @Json(name = "installation_id") val installationId: String,
    @Json(name = "package_name") val packageName: String,
    @Json(name = "signing_certificate_sha256") val signingCertificateSha256: String,
    @Json(name = "version_code") val versionCode: Int,
) {
    /**
     * Arguments are positional, so their order must match the declared properties, three of which
     * are Strings.
     */
    constructor(value: DeviceIdentity) : this(
        value.installationId,
        value.packageName,
        value.signingCertificateSha256,
        value.versionCode,
    )
}
