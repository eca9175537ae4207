/*
 * Login state that carries an email string and compares, hashes and prints by that value alone.
 */
package unnamed;

public final class EmailPending implements LoginState {
    public final String email;

    public EmailPending(String value) {
        email = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof EmailPending) && Equality.equalsNullSafe(this.email, ((EmailPending) other).email);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null email throws NullPointerException here.
        return this.email.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return ContinuationRef.concat("EmailPending(email=", this.email, ")");
    }
}
