/*
 * Holds the registration screen's state as one AuthUiState in _uiState and moves it through
 * validation, loading and error messages. The constructor seeds that state from the default locale
 * and the stored "method" preference. requestCode and submit check the PhoneBinding in requestJob
 * and the current forms, then either show the first failing message key through setErrorMessage or
 * set loading and launch a task in scope. reportFailure turns a thrown error into a message key in
 * the same state. Each change builds a new AuthUiState with AuthUiState.copy from the current
 * value and stores it with update.
 */
package unnamed;

import cn.brisarel.mobile.feature.auth.AuthRepository;

import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class AuthViewModel {
    public final AuthRepository authRepository;
    public final PreferencesStore preferences;
    /**
     * The single holder of the screen's AuthUiState. The methods below read it with getValue and
     * replace it whole through update.
     */
    public final MutableState2 _uiState;
    /**
     * The view of _uiState handed out for reading. It is built once in the constructor.
     */
    public final StateView uiState;
    public final CoroutineScope scope;
    public final Action errorHandler;
    public final String defaultLanguageTag;
    /**
     * The configuration that requestCode and submit check first. While it is null, both only show
     * "unexpected".
     */
    public PhoneBinding requestJob;
    /**
     * Cancelled by clearError when it is not null.
     */
    public DeferredJob timerJob;

    public AuthViewModel(AuthRepository authRepository, PreferencesStore preferencesStore, CoroutineScope scopeSource) {
        Locale locale = Locale.getDefault();
        KeySupplier defaultValueFactory = new KeySupplier(18);
        this.authRepository = authRepository;
        this.preferences = preferencesStore;
        this.scope = scopeSource;
        this.errorHandler = defaultValueFactory;
        String countryRaw = locale.getCountry().toUpperCase(Locale.ROOT);
        PhoneCountry country;
        // Only a country code of "LA" picks Laos. Every other code, for example "FR", falls to
        // China.
        if (countryRaw.equals("LA")) {
            country = PhoneCountry.Laos;
        } else {
            countryRaw.equals("CN");
            country = PhoneCountry.China;
        }
        // A default locale of lo_LA gives "lo-LA". Any other language, for example en_US, gives
        // "zh-CN".
        this.defaultLanguageTag = Equality.equalsNullSafe(locale.getLanguage(), "lo") ? "lo-LA" : "zh-CN";
        String method = preferencesStore.prefs.getString("method", null);
        LoginMethod loginMethod = LoginMethod.Phone;
        if (method != null) {
            // The hash switch is only a shortcut; the equals check still decides. So only the
            // exact string "Email" selects LoginMethod.Email, and a missing or different value
            // keeps Phone.
            switch (method.hashCode()) {
                case 67066748:
                    if (method.equals("Email")) {
                        loginMethod = LoginMethod.Email;
                    }
                    break;
            }
        }
        // clearError rebuilds the same PhoneFormState shape later, keeping only the country.
        this._uiState = new MutableState2(new AuthUiState(loginMethod, new PhoneFormState(country, "", null, "", "", "", 0), new EmailRegistrationForm(7, null), false, false, null, null));
        this.uiState = ReviewHelper.asReadOnly(this._uiState);
    }

    public final void clearError() {
        // Cancels timerJob if it is set, then replaces the state with fresh forms. The new forms
        // keep only the phone country and the typed email address.
        CancellableJob job = this.timerJob;
        if (job != null) {
            job.cancel(null);
        }
        this._uiState.update(null, AuthUiState.copy((AuthUiState) this._uiState.getValue(), null, new PhoneFormState(((AuthUiState) this._uiState.getValue()).phoneForm.country, "", null, "", "", "", 0), new EmailRegistrationForm(6, ((AuthUiState) this._uiState.getValue()).emailForm.email), false, false, null, null, 9));
    }

    public final void setErrorMessage(String message) {
        // Uses the same copy arguments that sendCode uses to set loading, but with false. So
        // showing a message also drops the loading flag.
        this._uiState.update(null, AuthUiState.copy((AuthUiState) this._uiState.getValue(), null, null, null, false, false, message, null, 79));
    }

    public final void sendCode(Function1 submit) {
        // A call while loading is true returns at once, so repeated calls start only one task.
        if (((AuthUiState) this._uiState.getValue()).loading) {
            return;
        }
        // loading is set before the launch, so the check above already sees it for any call made
        // while the task runs.
        this._uiState.update(null, AuthUiState.copy((AuthUiState) this._uiState.getValue(), null, null, null, false, true, null, null, 79));
        ComposeUtils3.launchAsyncStateWithDefaults(this.scope, null, null, new RegistrationSubmitTask(this, submit), 3);
    }

    public final void changeCountry(PhoneCountry country) {
        String value = country.code;
        // commit writes synchronously and returns whether the value was stored. The state changes
        // only after a successful write; a failed write ends in Check.throwIllegalState instead.
        if (this.preferences.prefs.edit().putString("country", value).commit()) {
            this._uiState.update(null, AuthUiState.copy((AuthUiState) this._uiState.getValue(), null, PhoneFormState.copy(((AuthUiState) this._uiState.getValue()).phoneForm, country, null, null, "", null, null, 0, 114), null, false, false, null, null, 93));
            return;
        }
        Check.throwIllegalState("Check failed.");
    }

    /**
     * The method chosen (TaskContinuation falls back to the first offered one): the registration form's own setter,
     * ActionDispatcher4 kind 14, which stores it first. The form's other fields are set through ActionDispatcher4 (kinds 15-23).
     */
    public final void selectMethod(LoginMethod method) {
        new ActionDispatcher4(1, this, AuthViewModel.class, "selectMethod", "selectMethod(Lcn/brisarel/mobile/feature/auth/AuthMethod;)V", 0, 14).invoke(method);
    }

    /**
     * Asks a one-time code for the phone form's number. The checks run in order and the first failure
     * shows its key; while resendSeconds is above zero nothing happens. requestJob is the sign-in
     * config the registration runs under.
     */
    public final void requestCode() {
        PhoneBinding config = this.requestJob;
        AuthUiState state = (AuthUiState) this._uiState.getValue();
        if (config == null) {
            setErrorMessage("unexpected");
        } else if (!config.phoneRegistrationEnabled) {
            setErrorMessage("phone_registration_disabled");
        } else if (state.phoneForm.resendSeconds <= 0) {
            PhoneFormState phone = state.phoneForm;
            // A null from normalizePhone is shown as "phone_invalid". Otherwise the normalized
            // string, not the typed number, goes to the task.
            String number = IdentityFields.normalizePhone(phone.country, phone.number);
            if (number == null) {
                setErrorMessage("phone_invalid");
            } else {
                // Loading is set in a copy of the state read above. RegistrationCodeTask then gets
                // the normalized number and that same phone form.
                this._uiState.update(null, AuthUiState.copy(state, null, null, null, false, true, null, null, 79));
                ComposeUtils3.launchAsyncStateWithDefaults(this.scope, null, null, new RegistrationCodeTask(this, number, phone), 3);
            }
        }
    }

    /**
     * Submits the registration once the form passes: the config and the policies first, then the
     * phone path (a normalized number, the code of a challenge, a password of 8 or more given twice)
     * or the email path (an address with '@', the same password rule, the device registration open).
     */
    public final void submit() {
        PhoneBinding config = this.requestJob;
        AuthUiState state = (AuthUiState) this._uiState.getValue();
        if (config == null) {
            setErrorMessage("unexpected");
        } else if (!state.policiesAccepted) {
            setErrorMessage("policies_required");
        } else if (state.method == LoginMethod.Email) {
            EmailRegistrationForm email = state.emailForm;
            String password = email.password;
            // Form errors come before registration_closed.
            if (email.email.indexOf('@') < 0) {
                setErrorMessage("email_invalid");
            } else if (password.length() >= 8 && password.equals(email.confirmation)) {
                if (!config.androidRegistrationEnabled) {
                    setErrorMessage("registration_closed");
                } else {
                    sendCode(new EmailRegisterTask(this, email, config));
                }
            } else {
                setErrorMessage("password_invalid");
            }
        } else if (!config.phoneRegistrationEnabled) {
            setErrorMessage("phone_registration_disabled");
        } else {
            PhoneFormState phone = state.phoneForm;
            String password = phone.password;
            String number = IdentityFields.normalizePhone(phone.country, phone.number);
            if (number == null) {
                setErrorMessage("phone_invalid");
            } else if (phone.verificationId == null || phone.code.length() != 6) {
                setErrorMessage("otp_required");
            } else if (password.length() >= 8 && password.equals(phone.passwordConfirm)) {
                // The password is checked after the number and the code, so when several fields
                // are wrong only the first failure is shown.
                sendCode(new PhoneRegisterTask(this, number, phone, phone.verificationId, config));
            } else {
                setErrorMessage("password_invalid");
            }
        }
    }

    /** The members that the sign-out (SuspendContinuation5 kind 6) reads under other names. */
    public AuthRepository getRepository() {
        return authRepository;
    }

    /** The local session the sign-out clears: the repository's client's (AuthApi.initialize). */
    public cn.brisarel.mobile.feature.auth.AuthApi getSessionStore() {
        return authRepository.getApi();
    }

    public boolean isLoading() {
        return ((AuthUiState) _uiState.getValue()).loading;
    }

    public void setLoading(boolean loading) {
        // Writes the given flag into a copy of the current state.
        _uiState.update(null, AuthUiState.copy((AuthUiState) _uiState.getValue(), null, null, null, false, loading, null, null, 111));
    }

    /** The form as it stands, with nothing loading and no message. */
    public AuthUiState buildUiState() {
        return AuthUiState.copy((AuthUiState) _uiState.getValue(), null, null, null, false, false, null, null, 79);
    }

    public static void handleFailure(AuthViewModel authViewModel, Throwable th) {
        // Delegates to reportFailure.
        reportFailure(authViewModel, th);
    }

    public static final void reportFailure(AuthViewModel authViewModel, Throwable th) {
        // Maps the failure to a message key. NetworkError gives "offline", SessionError
        // "session_expired" and TimeoutError "rate_limited". A ServerErrorCode gives its own code.
        // ServerError and any throwable that is not an ApiException give "unexpected".
        String key;
        MutableState2 mutableState2 = authViewModel._uiState;
        // The state is read once before matching, and the key is written into a copy of that
        // snapshot.
        AuthUiState authUiState = (AuthUiState) mutableState2.getValue();
        if (th instanceof ApiException) {
            ErrorCause kind = ((ApiException) th).error;
            NetworkError networkError = NetworkError.INSTANCE;
            if (Equality.equalsNullSafe(kind, networkError)) {
                key = "offline";
            } else {
                SessionError sessionError2 = SessionError.INSTANCE;
                if (Equality.equalsNullSafe(kind, sessionError2)) {
                    key = "session_expired";
                } else {
                    TimeoutError timeoutError = TimeoutError.INSTANCE;
                    if (Equality.equalsNullSafe(kind, timeoutError)) {
                        key = "rate_limited";
                    } else if (kind instanceof ServerErrorCode) {
                        key = ((ServerErrorCode) kind).code;
                    } else {
                        ServerError serverError = ServerError.INSTANCE;
                        if (Equality.equalsNullSafe(kind, serverError)) {
                            key = "unexpected";
                        } else {
                            // A cause outside the five handled ones goes to Logger.unreachable and
                            // returns without touching the state.
                            Logger.unreachable();
                            return;
                        }
                    }
                }
            }
        } else {
            key = "unexpected";
        }
        mutableState2.update(null, AuthUiState.copy(authUiState, null, null, null, false, false, key, null, 79));
    }
}
