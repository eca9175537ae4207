package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final SpeechController owner;

    public TtsInitListener(SpeechController speechController) {
        this.owner = speechController;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        TextToSpeech textToSpeechController = owner.tts;
        if (textToSpeechController == null) {
            return;
        }
        // Status 0 is TextToSpeech.SUCCESS; only then is the language set, otherwise the result
        // stays null and ready stays false.
        Integer languageResult = status == 0 ? Integer.valueOf(textToSpeechController.setLanguage(Locale.SIMPLIFIED_CHINESE)) : null;
        MutableState2 readyState = owner.readyState;
        // -1 and -2 mean missing language data or an unsupported language
        boolean ready = false;
        if (languageResult != null && languageResult.intValue() != -1 && languageResult.intValue() != -2) {
            ready = true;
        }
        readyState.update(null, ready);
        // Attached whether or not the language was accepted.
        textToSpeechController.setOnUtteranceProgressListener(new UtteranceAdapter(1, this.owner));
    }
}
