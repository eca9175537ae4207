package unnamed

/**
 * What an image translation's result shows overall, as TranslationTaskManager derives it from the frame and its
 * items: waiting, the three processing steps by stage, then the outcomes of a complete frame.
 */
enum class OverallStatus {
    Waiting,
    Recognizing,
    Optimizing,
    Translating,
    ReviewRequired,
    PartialFailure,
    Failed,
    NoTranslatableText,
    Complete,
}

/** Where one translate item of a frame stands: not yet translated, translated, or failed. */
enum class TranslationState {
    Pending,
    Translated,
    Failed,
}
