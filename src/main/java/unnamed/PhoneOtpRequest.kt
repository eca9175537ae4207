/*
 * Carries the number, country, purpose and language for a one-time code request.
 */
package unnamed

data class PhoneOtpRequest(val phone: String, val country: PhoneCountry, val purpose: OtpPurpose, val language: String)
