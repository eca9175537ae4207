package unnamed;

/**
 * How the login form identifies the account: ordinal 0 a phone number, 1 an email address.
 */
public enum AuthMethod {
    Phone,
    Email;

    /** Kotlin's entries: the methods in order. */
    public static final java.util.List<AuthMethod> entries = java.util.List.of(values());
}
