package unnamed;

/**
 * The audio page's error panel (VoiceInputComposable's third layout): the error code its message is chosen by, and
 * whether the way out is the system settings (a permission denied).
 */
public final class AudioErrorState {
    public final String errorCode;
    public final boolean openSettings;

    public AudioErrorState(String errorCode, boolean openSettings) {
        this.errorCode = errorCode;
        this.openSettings = openSettings;
    }
}
