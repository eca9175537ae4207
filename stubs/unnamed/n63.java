// Stand-in: androidx.biometric's BiometricPrompt.PromptInfo under its short name n63: subtitle, negative button text
// and whether a confirmation is required.
package unnamed;

public final class n63 {
    public final CharSequence subtitle;
    public final CharSequence negativeButtonText;
    public final boolean confirmationRequired;

    public n63(CharSequence subtitle, CharSequence negativeButtonText, boolean confirmationRequired) {
        this.subtitle = subtitle;
        this.negativeButtonText = negativeButtonText;
        this.confirmationRequired = confirmationRequired;
    }
}
