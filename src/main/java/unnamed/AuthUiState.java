package unnamed;

/**
 * The registration screen's state (AuthViewModel): the method chosen, the phone and email forms, the
 * policies accepted, a request running, the message key shown, and the registration's end once there is one:
 * the account a phone registration signed in (its AuthResult), or the email an email one waits to confirm (EmailPending).
 */
public final class AuthUiState {
    public final LoginMethod method;
    public final PhoneFormState phoneForm;
    public final EmailRegistrationForm emailForm;
    public final boolean policiesAccepted;
    public final boolean loading;
    public final String message;
    public final Object registration;

    public AuthUiState(LoginMethod method, PhoneFormState phoneForm, EmailRegistrationForm emailForm, boolean policiesAccepted, boolean loading, String message, Object registration) {
        method.getClass();
        phoneForm.getClass();
        emailForm.getClass();
        this.method = method;
        this.phoneForm = phoneForm;
        this.emailForm = emailForm;
        this.policiesAccepted = policiesAccepted;
        this.loading = loading;
        this.message = message;
        this.registration = registration;
    }

    /** A set mask bit keeps the field (1 method, 2 phone form, 4 email form, 8 policies, 16 loading, 32 message, 64 registration). */
    public static AuthUiState copy(AuthUiState state, LoginMethod method, PhoneFormState phoneForm, EmailRegistrationForm emailForm, boolean policiesAccepted, boolean loading, String message, Object registration, int mask) {
        return new AuthUiState((mask & 1) != 0 ? state.method : method, (mask & 2) != 0 ? state.phoneForm : phoneForm,
                (mask & 4) != 0 ? state.emailForm : emailForm, (mask & 8) != 0 ? state.policiesAccepted : policiesAccepted,
                (mask & 16) != 0 ? state.loading : loading, (mask & 32) != 0 ? state.message : message,
                (mask & 64) != 0 ? state.registration : registration);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthUiState)) {
            return false;
        }
        AuthUiState that = (AuthUiState) other;
        return method == that.method && phoneForm.equals(that.phoneForm) && emailForm.equals(that.emailForm)
                && policiesAccepted == that.policiesAccepted && loading == that.loading
                && Equality.equalsNullSafe(message, that.message) && Equality.equalsNullSafe(registration, that.registration);
    }

    @Override
    public int hashCode() {
        int hash = ((method.hashCode() * 31 + phoneForm.hashCode()) * 31 + emailForm.hashCode()) * 31;
        hash = ((hash + Boolean.hashCode(policiesAccepted)) * 31 + Boolean.hashCode(loading)) * 31;
        hash = (hash + (message == null ? 0 : message.hashCode())) * 31;
        return hash + (registration == null ? 0 : registration.hashCode());
    }

    @Override
    public String toString() {
        return "AuthUiState(method=" + method + ", phoneForm=" + phoneForm + ", emailForm=" + emailForm + ", policiesAccepted="
                + policiesAccepted + ", loading=" + loading + ", message=" + message + ", registration=" + registration + ")";
    }
}
