/*
 * Holds a user's answer to an image-translation disclosure under a given policy version, as an
 * immutable value. Equality covers policy version, acceptance and disclosure text. unaccepted
 * makes a declined copy, and matchesPolicy compares two consents without regard to whether either
 * was accepted.
 */
package unnamed;

public final class ImageTranslationConsent {
    public final String policyVersion;
    public final boolean accepted;
    public final String disclosure;
    /**
     * Whether applying it to a session may leave the session as it stands (SwitchLambda2 kind 23): an accepted consent
     * is applied silently, resetting a session only when its recorded consent is under another policy.
     */
    public final boolean silent;

    public ImageTranslationConsent(String policyVersion, String disclosure, boolean accepted) {
        // A null policy version throws NullPointerException here. A blank policy version or
        // disclosure is then rejected through Check.fail, so construction succeeds only when both
        // are non-blank.
        policyVersion.getClass();
        this.policyVersion = policyVersion;
        this.accepted = accepted;
        this.disclosure = disclosure;
        // silent always equals accepted; it is not a separate input.
        this.silent = accepted;
        if (TextKt.isBlank(policyVersion) || TextKt.isBlank(disclosure)) {
            Check.fail("Failed requirement.");
            throw null;
        }
    }

    public static ImageTranslationConsent unaccepted(ImageTranslationConsent consent) {
        String policyVers = consent.policyVersion;
        String disclosure = consent.disclosure;
        consent.getClass();
        policyVers.getClass();
        // Passing false also makes the copy's silent flag false.
        return new ImageTranslationConsent(policyVers, disclosure, false);
    }

    public final boolean matchesPolicy(ImageTranslationConsent other) {
        other.getClass();
        // Unlike equals, this ignores acceptance: an accepted consent and a declined one with the
        // same policy version and disclosure match.
        return Equality.equalsNullSafe(this.policyVersion, other.policyVersion) && this.disclosure.equals(other.disclosure);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImageTranslationConsent)) return false;
        ImageTranslationConsent other = (ImageTranslationConsent) obj;
        if (!Equality.equalsNullSafe(this.policyVersion, other.policyVersion)) return false;
        if (this.accepted != other.accepted) return false;
        return this.disclosure.equals(other.disclosure);
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31 over the same fields equals compares, so equal
        // consents hash alike.
        int result = this.policyVersion.hashCode() * 31;
        result = Builders2.hashBoolean(result, 31, this.accepted);
        return this.disclosure.hashCode() + result;
    }

    @Override
    public final java.lang.String toString() {
        return Builders.appendToString(new StringBuilder("ImageTranslationConsent(policyVersion=").append(this.policyVersion).append(", accepted=").append(this.accepted).append(", disclosure="), this.disclosure, ")");
    }
}
