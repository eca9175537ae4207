package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The image translation consent as the privacy preferences apply it (their third part, SwitchLambda2's kind 23,
 * whose grab-bag stays out): a consent for a key goes to the image translation features' session of that key,
 * which the graph's holder gets once the features are built.
 */
class ImageConsentSync(private val features: JobHolder) {
    /**
     * A current session of [key] is reset with the consent recorded as not yet accepted: always, unless [silent];
     * a silent one only when the session holds a consent under another policy. Without such a session, a call
     * that isn't silent starts one for the key.
     */
    fun apply(key: String, consent: ImageTranslationConsent, silent: Boolean) {
        val manager = features.value as OcrSessionManager?
            ?: throw UninitializedPropertyAccessException("lateinit property imageTranslationFeatures has not been initialized")
        val session = manager.sessionStateFlow.value
        if (session != null && session.sessionId == key && session.isEnabled()) {
            val consentSession = session as ImageConsentSession
            val current = consentSession.state.value.notice
            if (!silent || current != null && !current.matchesPolicy(consent)) {
                consentSession.detach(ImageTranslationConsent.unaccepted(consent))
                consentSession.reset()
            }
        } else if (!silent) {
            manager.reset(key)
        }
    }
}

/** A feature session's consent side (FeatureSession): its consent state, the consent it waits for, its reset. */
interface ImageConsentSession {
    val state: StateFlow<ConsentState>

    fun detach(consent: ImageTranslationConsent)

    fun reset(): Any?
}
