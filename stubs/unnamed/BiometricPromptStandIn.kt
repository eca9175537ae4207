// Stand-in: the device's biometric prompt (androidx.biometric's BiometricPrompt and the sensor behind it), which a
// host without biometrics can't give: it answers each request with the outcome set here, Authenticated unless set.
package unnamed

object BiometricPromptStandIn {
    enum class Outcome { Authenticated, Cancelled, Unavailable, Lockout, Failed }

    @Volatile
    @JvmStatic
    var outcome: Outcome = Outcome.Authenticated

    /** Shows the prompt (here: nothing to show) and gives the outcome. */
    @JvmStatic
    fun authenticate(): Outcome = outcome
}
