package unnamed;

/**
 * Whether the Simplified Chinese voice of the device's text-to-speech engine can be used.
 */
public enum TtsAvailability {
    AVAILABLE,
    LOCAL_VOICE_UNAVAILABLE
}
