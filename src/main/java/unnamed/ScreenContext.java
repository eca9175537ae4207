package unnamed;

/**
 * The phone password reset's form, as PhonePasswordResetScreen provides it to its content (ScreenLocals.context):
 * the texted code and the new password typed, and their changes.
 */
public final class ScreenContext {
    public final cx4 code;
    public final cx4 newPassword;

    public ScreenContext(cx4 code, cx4 newPassword) {
        this.code = code;
        this.newPassword = newPassword;
    }
}
