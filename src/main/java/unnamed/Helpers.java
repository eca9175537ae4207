package unnamed;

import cn.brisarel.mobile.R;
import java.util.Locale;

/**
 * The voice input sheet's pieces that AudioImportContent draws: the record button, a time as minutes and seconds, and
 * the input level.
 */
public final class Helpers {
    private Helpers() {
    }

    /**
     * The record button: while recording it stops ("audio_stop"), otherwise it starts ("audio_record") when enabled.
     */
    public static void recordButton(boolean recording, float level, boolean enabled, AudioSheetState sheetState, jh2 action, sj2 composer, int changed) {
        composer.startButton(recording ? "audio_stop" : "audio_record", action, recording || enabled);
        composer.showText(CursorColumns.stringResource(recording ? R.string.recording_stop : R.string.audio_title_ready, composer));
        composer.endButton();
    }

    /** A duration in milliseconds as mm:ss. */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000L;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60L, seconds % 60L);
    }

    /** The input level (0 to 1) as a percentage, on the meter's placeholder image. */
    public static void levelMeter(float level, AudioSheetState sheetState, sj2 composer, int changed) {
        composer.showImage("audio_level", Math.round(Math.max(0.0F, Math.min(1.0F, level)) * 100.0F) + "%");
    }
}
