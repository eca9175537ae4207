package unnamed;

import cn.brisarel.mobile.R;

/**
 * The label of the voice input sheet's second button (AudioImportContent's), by kind 0: Cancel while recording, else
 * Import a file.
 */
public final class AudioButtonContent implements bi2 {
    public final boolean recording;
    public final int kind;

    public AudioButtonContent(boolean recording, int kind) {
        this.recording = recording;
        this.kind = kind;
    }

    @Override
    public final Object k(Object scope, Object composerArg, Object changed) {
        sj2 composer = (sj2) composerArg;
        composer.showText(CursorColumns.stringResource(this.recording ? R.string.audio_cancel_action : R.string.audio_import_action, composer));
        return am7.a;
    }
}
