package unnamed;

/**
 * A recording's progress as the voice input sheet (AudioImportContent) shows it: the input level and the time
 * recorded so far, in milliseconds.
 */
public final class AudioProgress {
    public final float level;
    public final long elapsed;

    public AudioProgress(float level, long elapsed) {
        this.level = level;
        this.elapsed = elapsed;
    }
}
