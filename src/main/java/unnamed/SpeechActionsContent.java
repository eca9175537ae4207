package unnamed;

import cn.brisarel.mobile.R;
import kotlin.jvm.functions.Function1;

/**
 * The speech card's actions (TranslationScreenLambda kind 1's row) for one played text: a button for each language
 * whose text isn't blank, asking for that language's speech (onPlay), enabled while speech is available (the card's
 * flag, which is false where speech isn't deployed), and a retry while the last play of this text has failed.
 */
public final class SpeechActionsContent implements ComposableFunction {
    public final TextSource source;
    public final PlaybackState state;
    public final Function1 onPlay;
    public final Action onRetry;
    public final boolean available;

    public SpeechActionsContent(TextSource source, PlaybackState state, Function1 onPlay, Action onRetry, boolean available) {
        this.source = source;
        this.state = state;
        this.onPlay = onPlay;
        this.onRetry = onRetry;
        this.available = available;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (TextLanguage language : TextLanguage.values()) {
            if (!this.source.text.forLanguage(language).trim().isEmpty()) {
                composer.startButton("speech_" + language.name().toLowerCase(), new Action() {
                    @Override
                    public Object invoke() {
                        return onPlay.invoke(language);
                    }
                }, this.available);
                composer.showText(CursorColumns.stringResource(language == TextLanguage.CHINESE ? R.string.playback_language_chinese : R.string.playback_language_lao, composer));
                composer.endButton();
            }
        }
        if (this.state instanceof PlaybackState.Failed && ((PlaybackState.Failed) this.state).request.source.id.equals(this.source.id)) {
            composer.startButton("speech_retry", this.onRetry, true);
            composer.showText(CursorColumns.stringResource(R.string.audio_retry, composer));
            composer.endButton();
        }
        return am7.a;
    }
}
