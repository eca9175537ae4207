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
}
