package unnamed;

/**
 * The phase of a voice transcription task. AudioRecordingViewModel maps it by ordinal: keep the
 * order (EXPIRED, last, counts as a terminal failure).
 */
public enum TaskStatus {
    PREPARED,
    UPLOADING,
    QUEUED,
    RUNNING,
    RECOVERABLE_FAILURE,
    TERMINAL_FAILURE,
    COMPLETED,
    CANCELLED,
    EXPIRED
}
