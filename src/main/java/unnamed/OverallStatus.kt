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

/**
 * Where one item of a frame stands: not translated by the pipeline, not yet translated, translated, failed, or not
 * asked for (the frame is provisional, the block is for review or its text is not valid Unicode).
 */
enum class TranslationState {
    Skipped,
    Pending,
    Translated,
    Failed,
    NotRequested,
}
