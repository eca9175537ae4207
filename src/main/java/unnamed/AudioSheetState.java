package unnamed;

/**
 * The voice input sheet's state as AudioImportContent hands it to the record button and the level meter; they read
 * nothing from it here.
 */
public final class AudioSheetState {
    public static final AudioSheetState INSTANCE = new AudioSheetState();

    private AudioSheetState() {
    }
}
