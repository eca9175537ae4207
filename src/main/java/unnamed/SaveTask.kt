package unnamed

import kotlin.coroutines.Continuation

/**
 * What a feature makes sure of before it starts work, as a suspend block that throws when it can't
 * (its callers turn any failure but cancellation into "no"). Kind 6, the image translation session's
 * opener (UiActionLambda): the privacy policy, whose decision [first] (the start's consent holder)
 * keeps, must be accepted; [second] is the session being opened. Kind 7, the history speech jobs'
 * (HistoryRouter): the saved sign-in session of [first] (the session helper) is loaded before a job
 * runs in the background; [second] is the auth repository.
 */
class SaveTask(@JvmField val first: Any?, @JvmField val second: Any?, completion: Continuation<*>?, @JvmField val kind: Int) {
    suspend fun run() {
        when (kind) {
            6 -> check((first as PrivacyPreferences).getStatus() == ConsentDecision.Accepted) { "Privacy policy not accepted" }
            7 -> (first as SessionHelper).ensureAuthSession()
            else -> error("No check of kind $kind")
        }
    }
}
