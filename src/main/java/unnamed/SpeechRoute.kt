package unnamed

/**
 * Where the Lao speech of a source is made and fetched: its capability, its display segments and
 * its jobs (`basePath`, with `/lookup`, `/{job}`, `/{job}/acknowledge`, `/{job}/retry` and
 * `/{job}/segments/{i}/audio` under it). Only a translation's speech can come from history.
 */
enum class SpeechRoute(val basePath: String, val capabilityPath: String, val segmentsPath: String) {
    TRANSLATION("/api/user/translation-speech/jobs", "/api/user/translation-speech/capability", "/api/user/translation-speech/segments"),
    LEGAL_ANALYSIS("/api/user/legal-speech/jobs", "/api/user/legal-speech/capability", "/api/user/legal-speech/segments"),
}
