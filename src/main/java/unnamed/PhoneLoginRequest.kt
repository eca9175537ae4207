/*
 * Carries the country, number and password for a phone sign-in.
 */
package unnamed

data class PhoneLoginRequest(val country: PhoneCountry, val phone: String, val password: String)
