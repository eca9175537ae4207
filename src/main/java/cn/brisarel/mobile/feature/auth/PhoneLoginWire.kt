/*
 * Flattens a PhoneLoginRequest into a JSON body of phone, country and password.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.JsonClass
import unnamed.PhoneLoginRequest

@JsonClass(generateAdapter = false)
internal data class PhoneLoginWire(
    val phone: String,
    val country: String,
    val password: String,
) {
    /**
     * Country goes out as its e164Prefix string, and the other fields are copied as they are.
     */
    constructor(value: PhoneLoginRequest) : this(
        phone = value.phone,
        country = value.country.e164Prefix,
        password = value.password,
    )
}
