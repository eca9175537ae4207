package unnamed;

/**
 * The push authorization state that the server keeps with the notification preferences.
 */
public enum Authorization {
    NOT_DETERMINED("not_determined"),
    DENIED("denied"),
    AUTHORIZED("authorized");

    public final String wireValue;

    Authorization(String wireValue) {
        this.wireValue = wireValue;
    }
}
