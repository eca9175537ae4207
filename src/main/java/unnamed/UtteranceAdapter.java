package unnamed;

import android.speech.tts.UtteranceProgressListener;

/**
 * The engine's progress reports for the Chinese speech (kind 1): an utterance that ends goes to the
 * controller's onUtteranceFinished, one that fails to its onUtteranceDone (the failure report), with
 * its tag.
 */
public final class UtteranceAdapter extends UtteranceProgressListener {
    public final int kind;
    public final RxUtils owner;

    public UtteranceAdapter(int kind, RxUtils owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStart(String utteranceId) {
    }

    @Override
    public final void onDone(String utteranceId) {
        ChineseTtsController controller = this.owner.getTtsController();
        if (controller != null) {
            controller.onUtteranceFinished(utteranceId);
        }
    }

    @Override
    public final void onError(String utteranceId) {
        ChineseTtsController controller = this.owner.getTtsController();
        if (controller != null) {
            controller.onUtteranceDone(utteranceId);
        }
    }
}
