package unnamed;

/**
 * Which identity the account security page is editing: the phone (bind or replace) or the email.
 */
public enum IdentityType {
    Phone,
    Email;
}
