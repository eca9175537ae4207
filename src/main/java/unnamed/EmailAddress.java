/*
 * Wraps a string as an Identifier whose equality, hash code and text form all come from that
 * string alone.
 */
package unnamed;

/**
 * An Email Address identifier.
 */
public final class EmailAddress implements Identifier {
    public final String value;

    public EmailAddress(String value) {
        // A null value throws NullPointerException here, so hashCode can call value.hashCode()
        // without a check.
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof EmailAddress)) {
            return false;
        } else if (!Equality.equalsNullSafe(this.value, ((EmailAddress) obj).value)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return ContinuationRef.concat("Email(value=", this.value, ")");
    }
}
