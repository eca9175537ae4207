package unnamed;

/**
 * A kind of identity an account holds (the server's identity_kinds: "email", "phone").
 */
public enum IdentityKind {
    Email,
    Phone;
}
