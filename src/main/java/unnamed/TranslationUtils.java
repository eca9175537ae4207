package unnamed;

/**
 * Rules of a text translation: which direction a text goes, and which task states are final.
 */
public final class TranslationUtils {
    private TranslationUtils() {
    }

    /** Completed, failed and expired tasks change no more. */
    public static final boolean isTerminal(CloudTaskState state) {
        return state == CloudTaskState.COMPLETED || state == CloudTaskState.FAILED || state == CloudTaskState.EXPIRED;
    }

    /**
     * Lao text goes to Chinese and Chinese text to Lao, by whichever script has more characters;
     * null when neither appears or both appear equally.
     */
    public static final TranslationDirection detectDirection(String text) {
        int lao = 0;
        int han = 0;
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.LAO) {
                lao++;
            } else if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                han++;
            }
            i += Character.charCount(codePoint);
        }
        if (lao > han) {
            return TranslationDirection.LAO_TO_CHINESE;
        }
        return han > lao ? TranslationDirection.CHINESE_TO_LAO : null;
    }
}
