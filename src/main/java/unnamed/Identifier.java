package unnamed;

/**
 * The account identifier a login or quick login is made with: an email address or a phone number.
 */
public sealed interface Identifier permits EmailAddress, PhoneNumber {
}
