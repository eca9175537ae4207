package unnamed;

/**
 * The phase of the playback that the platform (the playback service and its notification) shows.
 * PlaybackNotifier picks its text by ordinal: keep the order.
 */
public enum PlatformPlaybackStatus {
    IDLE,
    PREPARING,
    PLAYING,
    PAUSED,
    COMPLETED,
    FAILED
}
