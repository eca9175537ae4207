/*
 * Drives the login and identity-management screen: each step builds an IdentityManagementState,
 * usually a copy of the current one, and passes it to stateFlow.compareAndSet, and state exposes
 * that flow through ReviewHelper.toStateFlow. Server work is launched on scope together with the
 * requestGeneration value current at launch. cancelPending bumps that counter, so isCurrent turns
 * false for any older job. otpToken and resendAvailableAt track a sent code, and lockUntil holds a
 * clock time before which code requests stay blocked. updateResendTimer turns those times into the
 * state's countdown and follows most changes.
 */
package unnamed;

import cn.brisarel.mobile.feature.auth.AuthRepository;
import java.util.LinkedHashSet;
import java.util.Locale;
import kotlinx.coroutines.CoroutineScope;

public final class LoginViewModel {
    public final AuthRepository authRepository;
    public final CoroutineScope scope;
    public final ChallengeValidator validator;
    public final lh2 tracker;
    public final Action navigator;
    public final Action clock;
    public final Action localeProvider;
    public final MutableState2 stateFlow;
    public final StateView state;
    public final LinkedHashSet pendingRequests;
    public long requestGeneration;
    public DeferredJob pendingJob;
    public String otpToken;
    public long resendAvailableAt;
    public long lockUntil;
    public String lastAccount;

    /**
     * Turns a failed request into an error code on the state. For an ApiException, NetworkError
     * maps to offline, SessionError to session_expired, TimeoutError to rate_limited, and a
     * ServerErrorCode to its own code. Anything else, including a non-API exception, becomes
     * unexpected.
     */
    public static final void handleError(LoginViewModel viewModel, Exception exception) {
        MutableState2 stateFlow = viewModel.stateFlow;
        boolean isApiException = exception instanceof ApiException;
        ApiException apiException = isApiException ? (ApiException) exception : null;
        ErrorCause errorInfo = apiException != null ? apiException.error : null;
        String errorCode;
        if (Equality.equalsNullSafe(errorInfo, NetworkError.INSTANCE)) {
            errorCode = "offline";
        } else if (Equality.equalsNullSafe(errorInfo, SessionError.INSTANCE)) {
            errorCode = "session_expired";
        } else if (Equality.equalsNullSafe(errorInfo, TimeoutError.INSTANCE)) {
            errorCode = "rate_limited";
        } else {
            if (errorInfo instanceof ServerErrorCode) {
                errorCode = ((ServerErrorCode) errorInfo).code;
            } else {
                errorCode = "unexpected";
            }
        }
        // The server's retryAfter only extends the lock while a code request was in flight.
        if (((IdentityManagementState) stateFlow.getValue()).requestingCode) {
            ApiException retryException = isApiException ? (ApiException) exception : null;
            if (retryException != null) {
                ErrorBody errorBody = retryException.body;
                if (errorBody != null) {
                    Number retryAfter = errorBody.retryAfter;
                    if (retryAfter != null) {
                        int delay = retryAfter.intValue();
                        // Example: retryAfter 30 at now = 1,000,000 ms gives 1,030,000. The max
                        // keeps an existing later lockUntil, and retryAfter 0 still yields now +
                        // 1000.
                        long deadline = viewModel.lockUntil;
                        long now = ((Number) viewModel.clock.get()).longValue();
                        // The server's retry delay is clamped to between one second and one day.
                        viewModel.lockUntil = Math.max(deadline, Ranges.clampInt(delay, 1, 86400) * 1000L + now);
                    }
                }
            }
        }
        // An invalid or expired code drops otpToken before the error is set, so updateResendTimer
        // stops treating a code as active.
        if (errorCode.equals("otp_invalid_or_expired")) {
            viewModel.otpToken = null;
            stateFlow.compareAndSet(null, IdentityManagementState.copy((IdentityManagementState) stateFlow.getValue(), null, null, null, null, null, null, "", null, false, false, 0, false, false, null, 28543));
        }
        stateFlow.compareAndSet(null, IdentityManagementState.copy((IdentityManagementState) stateFlow.getValue(), null, null, null, null, null, null, null, null, false, false, 0, false, false, errorCode, 14843));
        // Refreshes resendSeconds from lockUntil, which may just have been extended.
        viewModel.updateResendTimer();
        // A session error wipes the state through reset and then runs navigator. lockUntil and
        // lastAccount survive reset.
        if (Equality.equalsNullSafe(errorInfo, SessionError.INSTANCE)) {
            viewModel.reset();
            viewModel.navigator.run();
        }
    }

    /** The auth repository, as CoroutineTask2's kind 2 reads it. */
    public final AuthRepository getAuth() {
        return authRepository;
    }

    /**
     * Guards the results of launched jobs. Returns true only when no cancelPending ran since the
     * job captured generation, the state's account has accountId as its userId (compared
     * null-safely), and validator accepts accountId.
     */
    public final boolean isCurrent(long generation, String accountId) {
        if (requestGeneration == generation) {
            IdentityInfo account = ((IdentityManagementState) stateFlow.getValue()).account;
            if (Equality.equalsNullSafe(account != null ? account.userId : null, accountId) && (Boolean) validator.isValid(accountId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * clock and localeProvider are fixed to the CURRENT_TIME_MILLIS and DEFAULT_LOCALE singletons
     * rather than injected. The initial state has no account.
     */
    public LoginViewModel(AuthRepository authRepository, CoroutineScope scopeSource, ChallengeValidator validator, lh2 tracker, 
            Action actionDispatcher3) {
        super();
        final Action valueSupplier = CurrentTimeMillisFunction.CURRENT_TIME_MILLIS;
        final Action valueSupplier2 = DefaultLocaleFunction.DEFAULT_LOCALE;
        this.authRepository = authRepository;
        this.scope = scopeSource;
        this.validator = validator;
        this.tracker = tracker;
        this.navigator = actionDispatcher3;
        this.clock = valueSupplier;
        this.localeProvider = valueSupplier2;
        final MutableState2 stateFlow = new MutableState2(new IdentityManagementState(null, null, 32767));
        this.stateFlow = stateFlow;
        this.state = ReviewHelper.toStateFlow(stateFlow);
        this.pendingRequests = new LinkedHashSet();
    }

    /**
     * Clears pendingRequests, cancels pending work and installs a fresh state with no account.
     * lockUntil and lastAccount are kept, so a lock still applies if the same account returns.
     */
    public final void reset() {
        this.pendingRequests.clear();
        this.cancelPending();
        IdentityManagementState state = new IdentityManagementState(null, null, 32767);
        MutableState2 stateFlow = this.stateFlow;
        stateFlow.compareAndSet(null, state);
    }

    /**
     * Cancels pending work and passes empty strings for four fields of a copy that keeps the
     * account, then recomputes the countdown.
     */
    public final void resetForm() {
        this.cancelPending();
        MutableState2 mutableState2 = this.stateFlow;
        mutableState2.compareAndSet(null, IdentityManagementState.copy((IdentityManagementState)mutableState2.getValue(), null, null, null, null, "", "", "", "", false, false, 0, false, false, null, 2071));
        this.updateResendTimer();
    }

    /**
     * Like resetForm, but blanks only two of those fields and skips updateResendTimer.
     */
    public final void clearErrors() {
        this.cancelPending();
        MutableState2 mutableState2 = this.stateFlow;
        mutableState2.compareAndSet(null, IdentityManagementState.copy((IdentityManagementState)mutableState2.getValue(), null, null, null, null, null, null, "", "", false, false, 0, false, false, null, 11391));
    }

    /**
     * requestGeneration is bumped first, so isCurrent rejects results of the cancelled job even if
     * it still finishes. The sent code is forgotten here, but lockUntil is not.
     */
    public final void cancelPending() {
        this.requestGeneration = this.requestGeneration + 1;
        JobHandle pendingJob = this.pendingJob;
        if (pendingJob != null) {
            pendingJob.cancel(null);
        }
        this.pendingJob = null;
        this.otpToken = null;
        this.resendAvailableAt = 0;
    }

    public final void startLogin(IdentityInfo t) {
        this.cancelPending();
        String previousAccount = this.lastAccount;
        String accountId = t.userId;
        // The lock carries over only when the same userId logs in again. A different account
        // starts unlocked.
        if (!Equality.equalsNullSafe(previousAccount, accountId)) {
            this.lockUntil = 0;
        }
        this.lastAccount = accountId;
        // Country comes from the locale: LA selects Laos and any other country selects China.
        Object locale = this.localeProvider.get();
        IdentityManagementState iMState = new IdentityManagementState(t, Equality.equalsNullSafe(((Locale)locale).getCountry(), "LA") ? PhoneCountry.Laos : PhoneCountry.China, 32746);
        MutableState2 stateFlow = this.stateFlow;
        stateFlow.compareAndSet(null, iMState);
        this.updateResendTimer();
        // Read after cancelPending, so the new job holds the current generation.
        long generation = this.requestGeneration;
        StartLoginContinuation continuation = new StartLoginContinuation(this, generation, t, null, 3);
        this.pendingJob = ComposeUtils3.launchAsyncStateWithDefaults(this.scope, null, null, continuation, 3);
    }

    /**
     * Asks a one-time code for the phone being bound (or replacing the bound one). Nothing is sent
     * while a step runs or while the lock of the last request still holds.
     */
    public final void requestCode() {
        // Recomputes resendSeconds first, so a lock that has just elapsed doesn't block this
        // request.
        this.updateResendTimer();
        MutableState2 stateFlow = this.stateFlow;
        IdentityManagementState current = (IdentityManagementState) stateFlow.getValue();
        IdentityInfo account = current.account;
        if (account == null || current.isBusy() || current.resendSeconds > 0) {
            return;
        }
        String phone = current.getValidPhoneDigits();
        // An invalid phone only sets phone_invalid, and nothing is launched.
        if (phone == null) {
            stateFlow.compareAndSet(null, IdentityManagementState.copy(current, null, null, null, null, null, null, null, null, false, false, 0, false, false, "phone_invalid", 16383));
            return;
        }
        long generation = this.requestGeneration;
        // requestingCode set and the message cleared; handleError reads the flag to apply the server's lock.
        stateFlow.compareAndSet(null, IdentityManagementState.copy(current, null, null, null, null, null, null, null, null, true, false, 0, false, false, null, 15871));
        this.pendingJob = ComposeUtils3.launchAsyncStateWithDefaults(this.scope, null, null, new PhoneCodeRequest(this, generation, account.userId, phone, current), 3);
    }

    public final void updateResendTimer() {
        long now = ((Number)this.clock.get()).longValue();
        String otpToken = this.otpToken;
        MutableState2 mutableState2 = this.stateFlow;
        // A sent code expires at resendAvailableAt. Once now reaches it, the token is dropped and
        // otp_invalid_or_expired is shown.
        if (otpToken != null && now >= this.resendAvailableAt) {
            this.otpToken = null;
            mutableState2.compareAndSet(null, IdentityManagementState.copy((IdentityManagementState)mutableState2.getValue(), null, null, null, null, null, null, "", "", false, false, 0, false, false, "otp_invalid_or_expired", 15999));
        }
        IdentityManagementState current = (IdentityManagementState)mutableState2.getValue();
        // Example: 1,001 ms left gives 2 seconds, exactly 1,000 gives 1, and a lock already in the
        // past gives 0.
        long lockRemaining = this.lockUntil - now;
        if (lockRemaining < 0) {
            lockRemaining = 0;
        }
        // Remaining lock time, rounded up to whole seconds.
        int seconds = (int)((lockRemaining + 999) / 1000);
        // True only while a token is held and its expiry hasn't been reached.
        boolean otpActive = this.otpToken != null && now < this.resendAvailableAt;
        mutableState2.compareAndSet(null, IdentityManagementState.copy(current, null, null, null, null, null, null, null, null, false, false, seconds, otpActive, false, null, 26623));
    }

    /**
     * Opens the security page's phone editor (bind or replace) on a cleared form. The editor's close is resetForm.
     */
    public final void editPhone() {
        this.openEditor(IdentityType.Phone);
    }

    /** Opens the security page's email editor on a cleared form. */
    public final void editEmail() {
        this.openEditor(IdentityType.Email);
    }

    /**
     * resetForm runs first, so the editor opens on a cancelled, cleared form. A copy with the
     * editor set is then passed to stateFlow.
     */
    private void openEditor(IdentityType editor) {
        this.resetForm();
        MutableState2 mutableState2 = this.stateFlow;
        mutableState2.compareAndSet(null, IdentityManagementState.copy((IdentityManagementState)mutableState2.getValue(), null, null, editor, null, null, null, null, null, false, false, 0, false, false, null, 32767 & ~8));
    }
}
