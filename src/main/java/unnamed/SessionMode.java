package unnamed;

/**
 * Where a recording session runs: on the open screen, or in RecordingForegroundService.
 */
public enum SessionMode {
    FOREGROUND_UI,
    BACKGROUND_SERVICE
}
