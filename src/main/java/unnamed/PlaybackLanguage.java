package unnamed;

/**
 * The language of what the platform plays: Chinese from the device's engine, Lao from server audio.
 */
public enum PlaybackLanguage {
    CHINESE,
    LAO
}
