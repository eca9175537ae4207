/*
 * IllegalStateException carrying a fixed message that Lao speech is unavailable.
 */
package unnamed;

public final class LaoSpeechUnavailableException extends IllegalStateException {
    public LaoSpeechUnavailableException() {
        super("Lao speech is unavailable");
    }
}
