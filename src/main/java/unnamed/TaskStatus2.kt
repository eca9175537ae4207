package unnamed

/** Where an image translation task stands, as TranslationTaskManager and FeatureSession set it. */
enum class TaskStatus2 {
    Idle,
    Restoring,
    Creating,
    Uploading,
    Polling,
    Saving,
    Result,
    Paused,
    Clearing,
    /** A restored task with no result to poll, or whose clearing was under way: it waits for a retry (RetryStateContinuation kind 1). */
    AwaitingRetry,
}
