/*
 * Flattens a PhoneOtpRequest into a JSON body made only of strings.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.JsonClass
import unnamed.PhoneOtpRequest

@JsonClass(generateAdapter = false)
internal data class PhoneOtpRequestWire(
    val phone: String,
    val country: String,
    val purpose: String,
    val language: String,
) {
    /**
     * Country and purpose are reduced to their e164Prefix and wireValue strings, while phone and
     * language pass through.
     */
    constructor(value: PhoneOtpRequest) : this(
        phone = value.phone,
        country = value.country.e164Prefix,
        purpose = value.purpose.wireValue,
        language = value.language,
    )
}
