package unnamed;

/**
 * The phone registration form: country, number as typed, the one-time code's challenge id once one was
 * sent, the code, the password with its confirmation, and the seconds until another code may be asked.
 */
public final class PhoneFormState {
    public final PhoneCountry country;
    public final String number;
    public final String verificationId;
    public final String code;
    public final String password;
    public final String passwordConfirm;
    public final int resendSeconds;
    /** The number is a valid one of its country (ComposeScreenLambda kind 28 enables the send-code button on it). */
    public final boolean valid;

    public PhoneFormState(PhoneCountry country, String number, String verificationId, String code, String password, String passwordConfirm, int resendSeconds) {
        country.getClass();
        number.getClass();
        code.getClass();
        password.getClass();
        passwordConfirm.getClass();
        this.country = country;
        this.number = number;
        this.verificationId = verificationId;
        this.code = code;
        this.password = password;
        this.passwordConfirm = passwordConfirm;
        this.resendSeconds = resendSeconds;
        this.valid = IdentityFields.normalizePhone(country, number) != null;
    }

    /** A set mask bit keeps the field (1 country, 2 number, 4 challenge id, 8 code, 16 password, 32 confirmation, 64 resend seconds). */
    public static PhoneFormState copy(PhoneFormState form, PhoneCountry country, String number, String verificationId, String code, String password, String passwordConfirm, int resendSeconds, int mask) {
        return new PhoneFormState((mask & 1) != 0 ? form.country : country, (mask & 2) != 0 ? form.number : number,
                (mask & 4) != 0 ? form.verificationId : verificationId, (mask & 8) != 0 ? form.code : code,
                (mask & 16) != 0 ? form.password : password, (mask & 32) != 0 ? form.passwordConfirm : passwordConfirm,
                (mask & 64) != 0 ? form.resendSeconds : resendSeconds);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneFormState)) {
            return false;
        }
        PhoneFormState that = (PhoneFormState) other;
        return country == that.country && number.equals(that.number) && Equality.equalsNullSafe(verificationId, that.verificationId)
                && code.equals(that.code) && password.equals(that.password) && passwordConfirm.equals(that.passwordConfirm)
                && resendSeconds == that.resendSeconds;
    }

    @Override
    public int hashCode() {
        int hash = (country.hashCode() * 31 + number.hashCode()) * 31 + (verificationId == null ? 0 : verificationId.hashCode());
        hash = ((hash * 31 + code.hashCode()) * 31 + password.hashCode()) * 31 + passwordConfirm.hashCode();
        return hash * 31 + resendSeconds;
    }

    @Override
    public String toString() {
        return "PhoneFormState(country=" + country + ", number=" + number + ", verificationId=" + verificationId + ", code=" + code
                + ", password=" + password + ", passwordConfirm=" + passwordConfirm + ", resendSeconds=" + resendSeconds + ")";
    }
}
