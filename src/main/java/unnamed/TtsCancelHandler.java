package unnamed;

import android.speech.tts.TextToSpeech;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when a wait on the text-to-speech engine is cancelled. Kind 1: the engine that
 * ChineseTtsController.initialize was starting is shut down and dropped from its holder, unless
 * the holder has another engine by then, so the next initialize makes a new one.
 */
public final class TtsCancelHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public final RxUtils owner;
    public final TextToSpeech engine;

    public TtsCancelHandler(int kind, RxUtils owner, TextToSpeech engine) {
        this.kind = kind;
        this.owner = owner;
        this.engine = engine;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        if (this.owner.ttsEngine == this.engine) {
            this.owner.ttsEngine = null;
        }
        this.engine.shutdown();
        return Unit.INSTANCE;
    }
}
