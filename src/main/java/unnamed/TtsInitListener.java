/*
 * Finishes text-to-speech setup when the engine reports its init status. On success it sets the
 * language to Simplified Chinese and publishes in owner.readyState whether that worked. It then
 * attaches an utterance progress listener and, when a waiter was given, completes it with the
 * availability.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final RxUtils owner;
    /** The start that waits for the engine (ChineseTtsController.initialize), or null. */
    public final DestroyHandler waiter;

    public TtsInitListener(RxUtils speechController) {
        this(speechController, null);
    }

    public TtsInitListener(RxUtils speechController, DestroyHandler waiter) {
        this.owner = speechController;
        this.waiter = waiter;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        TextToSpeech textToSpeechController = (TextToSpeech) owner.ttsEngine;
        // With no engine held by the owner, it returns without updating readyState or completing
        // the waiter.
        if (textToSpeechController == null) {
            return;
        }
        // Status 0 is TextToSpeech.SUCCESS; on any other status languageResult is null and ready
        // stays false.
        Integer languageResult = status == 0 ? Integer.valueOf(textToSpeechController.setLanguage(Locale.SIMPLIFIED_CHINESE)) : null;
        MutableState2 readyState = owner.readyState;
        // -1 and -2 mean missing language data or an unsupported language
        boolean ready = false;
        if (languageResult != null && languageResult.intValue() != -1 && languageResult.intValue() != -2) {
            ready = true;
        }
        readyState.update(null, ready);
        // The progress listener is attached even when the language is not usable.
        textToSpeechController.setOnUtteranceProgressListener(new UtteranceAdapter(1, this.owner));
        if (this.waiter != null) {
            this.waiter.complete(ready ? TtsAvailability.AVAILABLE : TtsAvailability.LOCAL_VOICE_UNAVAILABLE);
        }
    }
}
