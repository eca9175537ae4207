/*
 * Holds one registration's email, password and confirmation as an immutable value that compares
 * and hashes all three fields and offers a copy driven by a bit mask.
 */
package unnamed;

public final class EmailRegistrationForm {
    public final String email;
    public final String password;
    public final String confirmation;

    /**
     * Only email is null-checked here, and password and confirmation are stored as given.
     */
    public EmailRegistrationForm(String email, String password, String confirmation) {
        email.getClass();
        this.email = email;
        this.password = password;
        this.confirmation = confirmation;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailRegistrationForm)) {
            return false;
        }
        EmailRegistrationForm other2 = (EmailRegistrationForm) other;
        if (!Equality.equalsNullSafe(this.email,other2.email)) {
            return false;
        }
        if (!Equality.equalsNullSafe(this.password,other2.password)) {
            return false;
        }
        if (!Equality.equalsNullSafe(this.confirmation,other2.confirmation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (((this.email.hashCode() * 31) + this.password.hashCode()) * 31) + this.confirmation.hashCode();
    }

    public final String toString() {
        return "EmailRegistrationForm(email=" + this.email + ", password=" + this.password + ", confirmation=" + this.confirmation + ")";
    }

    /**
     * Each set mask bit keeps the existing field and each clear bit takes the new argument: bit 1
     * for email, bit 2 for password, bit 4 for confirmation. For mask 6, only the email is
     * replaced, by newEmail.
     */
    public static EmailRegistrationForm copy(EmailRegistrationForm emailRegistrationForm, String newEmail, String newPassword, String newConfirmation, int mask) {
        String email = (mask & 1) != 0 ? emailRegistrationForm.email : newEmail;
        String password = (mask & 2) != 0 ? emailRegistrationForm.password : newPassword;
        String confirmation = (mask & 4) != 0 ? emailRegistrationForm.confirmation : newConfirmation;
        // The null checks run after the selection, so a null new value is rejected only when its
        // bit is clear and it is actually used.
        emailRegistrationForm.getClass();
        email.getClass();
        password.getClass();
        confirmation.getClass();
        return new EmailRegistrationForm(email, password, confirmation);
    }

    public EmailRegistrationForm(int mask, String email) {
        // With mask bit 1 set, the email argument is ignored and an empty email is used; password
        // and confirmation always start empty.
        this((mask & 1) != 0 ? "" : email, "", "");
    }
}
