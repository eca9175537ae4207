package unnamed;

/**
 * Why a recording ends: the user stopped it, it reached its time limit, the screen hosting it went
 * away, another app took the audio input, or it was cancelled (and is dropped).
 */
public enum StopReason {
    USER_STOPPED,
    LIMIT,
    HOST_STOPPED,
    AUDIO_INTERRUPTED,
    CANCELLED
}
