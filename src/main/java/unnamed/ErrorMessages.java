package unnamed;

/**
 * An error's message as a screen shows it: a server error code (the notification preferences' banner,
 * ComposeScreenLambda kind 22) through NotificationScreens' messages by code, or an error that carries its own text (a
 * history detail's failure, ComposeScreenBlock).
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String messageFor(String code, Composer composer) {
        return NotificationScreens.errorMessage(code, composer);
    }

    public static String messageFor(TextValue2 text, Composer composer) {
        return ValueConverter.resolve(text, composer);
    }
}
