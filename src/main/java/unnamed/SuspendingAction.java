/*
 * One coroutine body serves thirteen suspend blocks, chosen by label: cases 0 to 11 plus a default
 * branch built with 12. The coroutine runtime calls create to copy the captured values into a
 * fresh instance bound to a completion, and invokeSuspend then runs the block for that label.
 * invoke does both steps at once. The four argument fields hold each block's captures, and their
 * meaning varies by label. For labels 2, 5, 6 and 11, create also stores the incoming scope value
 * in firstArg or secondArg, so those blocks may run only on an instance produced by create.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.time.Instant;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// One class for several suspend blocks; label selects the block that runs.
public final class SuspendingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the block in create, invokeSuspend and invoke, and every copy made by create keeps the
     * same label.
     */
    public final int label;
    /**
     * Not final because create writes the coroutine scope here for labels 2 and 5.
     */
    public Object firstArg;
    /**
     * Not final because create writes the coroutine scope here for labels 6 and 11.
     */
    public Object secondArg;
    /**
     * Captured value whose type depends on label: for example a Router for label 8 or a
     * CheckoutController for the default branch.
     */
    public final Object thirdArg;
    /**
     * Captured value whose type depends on label, most often a MutableValueState that the block
     * reads or writes.
     */
    public final Object fourthArg;

    /**
     * Constructor for label 9: result goes to firstArg, and the three states go to fourthArg,
     * thirdArg and secondArg in that order, which case 9 of create reverses.
     */
    public SuspendingAction(TaskResult result, MutableValueState first, MutableValueState second, MutableValueState third, Continuation continuation) {
        super(2, continuation);
        this.label = 9;
        this.firstArg = result;
        this.fourthArg = first;
        this.thirdArg = second;
        this.secondArg = third;
    }

    /** create as the coroutine machinery calls it when the block starts: the value (its scope) first. */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Swaps the argument order to reach the two-argument overload.
        return create(completion, value);
    }

    /**
     * Each branch passes the fields to a constructor whose parameter order puts every captured
     * value back into the slot it came from, for example case 6 sends fourthArg, firstArg and
     * thirdArg to the (fourth, first, third) constructor. The casts also check each captured type,
     * so a mismatch fails here with ClassCastException. Labels 2 and 5 pass no firstArg and labels
     * 6 and 11 pass no secondArg, because those slots receive value instead.
     */
    public final Continuation create(Continuation continuation, Object value) {
        int label = this.label;
        Object thirdArg = this.thirdArg;
        Object fourthArg = this.fourthArg;
        switch (label) {
            case 0:
                return new SuspendingAction((Object) (String) this.firstArg, (Object) (AccountDeletionViewModel) this.secondArg, (Object) (MutableValueState) fourthArg, (Object) (MutableValueState) thirdArg, continuation, 0);
            case 1:
                return new SuspendingAction((Object) (Instant) this.firstArg, (Object) (Action) this.secondArg, (Object) (MutableValueState) fourthArg, (Object) (MutableValueState) thirdArg, continuation, 1);
            case 2:
                {
                    SuspendingAction action = new SuspendingAction((ProfileRepository) this.secondArg, (Context) fourthArg, (ProfileSettings) thirdArg, continuation, 2);
                    action.firstArg = value;
                    return action;
                }
            case 3:
                return new SuspendingAction((AuthState) this.firstArg, (AudioRecordingViewModel) this.secondArg, (Action) thirdArg, (MutableValueState) fourthArg, continuation, 3);
            case 4:
                return new SuspendingAction((Router) this.firstArg, (AuthSessionManager) this.secondArg, (AuthViewModel) thirdArg, (MutableValueState) fourthArg, continuation, 4);
            case 5:
                {
                    SuspendingAction action = new SuspendingAction((ProfileLoader) this.secondArg, (ProfileSource) fourthArg, (FocusTracker) thirdArg, continuation, 5);
                    action.firstArg = value;
                    return action;
                }
            case 6:
                {
                    SuspendingAction action = new SuspendingAction((SpeechRepository) fourthArg, (String) this.firstArg, (String) thirdArg, continuation, 6);
                    action.secondArg = value;
                    return action;
                }
            case 7:
                return new SuspendingAction((VerificationRequest) this.firstArg, (VerificationRunner) this.secondArg, (JobHolder) fourthArg, (VerificationRecord) thirdArg, continuation, 7);
            case 8:
                return new SuspendingAction((String) this.firstArg, (UiEvent) this.secondArg, (Router) thirdArg, (MutableValueState) fourthArg, continuation, 8);
            case 9:
                return new SuspendingAction((TaskResult) this.firstArg, (MutableValueState) fourthArg, (MutableValueState) thirdArg, (MutableValueState) this.secondArg, continuation);
            case 10:
                return new SuspendingAction((MultiRoleHolder) this.secondArg, (String) this.firstArg, (Uri) fourthArg, (JobHolder) thirdArg, continuation, 10);
            case 11:
                {
                    SuspendingAction action = new SuspendingAction((MultiRoleHolder) fourthArg, (String) this.firstArg, (AudioAsset) thirdArg, continuation, 11);
                    action.secondArg = value;
                    return action;
                }
            default:
                return new SuspendingAction((SessionRefresher) this.secondArg, (String) this.firstArg, (PurchaseManager) fourthArg, (CheckoutController) thirdArg, continuation, 12);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int label = this.label;
        Object result = null;
        Object unit = UnitValue.INSTANCE;
        Object thirdArg = this.thirdArg;
        Object fourthArg = this.fourthArg;
        switch (label) {
            case 0:
                {
                    ResultChecks.throwOnFailure(value);
                    String key = ((ScreenDisplayState) ((MutableValueState) fourthArg).getValue()).key;
                    String currentKey = (String) this.firstArg;
                    // The block acts only when both the displayed state and the view model state
                    // carry the captured key, and only if a pending condition exists and returns
                    // true.
                    if (Equality.equalsNullSafe(key, currentKey)) {
                        AccountDeletionViewModel manager = (AccountDeletionViewModel) this.secondArg;
                        StateStore stateFlow = manager.getStateFlow();
                        if (Equality.equalsNullSafe(((ScreenDisplayState) stateFlow.getValue()).key, currentKey)) {
                            Action condition = manager.getPendingCondition();
                            if (condition != null && (Boolean) condition.run()) {
                                stateFlow.compareAndSet(null, ScreenDisplayState.copy((ScreenDisplayState) stateFlow.getValue(), null, false, false, null, null, 47));
                                // The pending condition is cleared after the state update and
                                // before the Action held in the thirdArg state runs.
                                manager.setPendingCondition(null);
                                ((Action) ((MutableValueState) thirdArg).getValue()).run();
                            }
                        }
                    }
                    return unit;
                }
            case 1:
                ResultChecks.throwOnFailure(value);
                // Sets the membership-expiry request only when the flag in fourthArg is false and
                // the expiry is after the Instant returned by the Action in secondArg. A null
                // expiry does nothing.
                if (!(Boolean) ((MutableValueState) fourthArg).getValue()) {
                    Instant expiry = (Instant) this.firstArg;
                    if (expiry != null && expiry.isAfter((Instant) ((Action) this.secondArg).run())) {
                        ((MutableValueState) thirdArg).setValue(RequestParams.MEMBERSHIP_EXPIRY);
                    }
                }
                return unit;
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) this.firstArg;
                    ResultChecks.throwOnFailure(value);
                    ProfileRepository repository = (ProfileRepository) this.secondArg;
                    // Launches a RepositoryTask in the scope first. A second CoroutineTask with
                    // the record, context and settings is launched only if the repository holds a
                    // record, which is read after the first launch.
                    ComposeUtils3.launchAsyncStateWithDefaults(scope, null, null, new RepositoryTask(repository, null, 3), 3);
                    VerificationRecord record = repository.record;
                    if (record != null) {
                        Context context = (Context) fourthArg;
                        ProfileSettings settings = (ProfileSettings) thirdArg;
                        ComposeUtils3.launchAsyncStateWithDefaults(scope, null, null, new CoroutineTask(repository, record, context, settings, null, 3), 3);
                    }
                    return unit;
                }
            case 3:
                {
                    ResultChecks.throwOnFailure(value);
                    AuthState authState = (AuthState) this.firstArg;
                    // Nothing runs unless the auth state is non-null and the audio input has a
                    // session id, and the block still returns Unit in that case.
                    if (authState != null && ((AudioInputState) ((MutableValueState) fourthArg).getValue()).getSessionId() != null) {
                        // Ordinal 0 only runs the action, and ordinal 1 checks consent before
                        // running it. Any other ordinal is reported and the block returns null
                        // instead of Unit.
                        int ordinal = authState.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Logger.reportUnexpected();
                                return result;
                            }
                            ((AudioRecordingViewModel) this.secondArg).checkConsent();
                        }
                        ((Action) thirdArg).run();
                    }
                    result = unit;
                    return result;
                }
            case 4:
                {
                    Router router = (Router) this.firstArg;
                    AuthViewModel viewModel = (AuthViewModel) thirdArg;
                    AuthSessionManager sessionManager = (AuthSessionManager) this.secondArg;
                    ResultChecks.throwOnFailure(value);
                    LoginState loginState = ((LoginUiState) ((MutableValueState) fourthArg).getValue()).loginState;
                    // TokenPending dispatches its token, and EmailPending pushes a SetEmailAction
                    // carrying its email into the session state. Each logs the auth/login screen
                    // first and clears the error last. A null login state does nothing, and any
                    // other type is reported and yields null.
                    if (loginState instanceof TokenPending) {
                        Router.logScreen(router, "auth/login");
                        sessionManager.dispatchAction(((TokenPending) loginState).token);
                        viewModel.clearError();
                    } else if (loginState instanceof EmailPending) {
                        Router.logScreen(router, "auth/login");
                        String email = ((EmailPending) loginState).email;
                        kotlinx.coroutines.flow.MutableStateFlow sessionState = sessionManager.getSessionState();
                        SetEmailAction action = new SetEmailAction(0, email);
                        sessionState.setValue(action);
                        viewModel.clearError();
                    } else if (loginState != null) {
                        Logger.reportUnexpected();
                        return result;
                    }
                    result = unit;
                    return result;
                }
            case 5:
                {
                    ResultChecks.throwOnFailure(value);
                    CoroutineScope scope = (CoroutineScope) this.firstArg;
                    ProfileLoader loader = (ProfileLoader) this.secondArg;
                    ProfileSource source = (ProfileSource) fourthArg;
                    ActionRunnerContinuation runner = new ActionRunnerContinuation(loader, source, null, 0);
                    // Both launches receive CoroutineStart.UNDISPATCHED, with the profile runner
                    // launched before the focus-tracking task.
                    CoroutineStart mode = CoroutineStart.UNDISPATCHED;
                    ComposeUtils3.launchAsyncStateWithDefaults(scope, null, mode, runner, 1);
                    FocusTracker focusTracker = (FocusTracker) thirdArg;
                    ComposeUtils3.launchAsyncStateWithDefaults(scope, null, mode, new SuspendLambdaTask(loader, focusTracker, null), 1);
                    return unit;
                }
            case 6:
                {
                    // For this label the scope sits in secondArg, where create put it.
                    CoroutineScope scope = (CoroutineScope) this.secondArg;
                    ResultChecks.throwOnFailure(value);
                    SpeechRepository repository = (SpeechRepository) fourthArg;
                    String first = (String) this.firstArg;
                    String second = (String) thirdArg;
                    // A failure from the store's deletion is captured as a FailureResult rather than thrown.
                    // Either outcome is wrapped in a ResultValue.
                    try {
                        ((AudioStore) repository.audioStore).deleteAsset(first, second);
                    } catch (Throwable e) {
                        unit = new FailureResult(e);
                    }
                    return new ResultValue(unit);
                }
            case 7:
                {
                    ResultChecks.throwOnFailure(value);
                    VerificationRequest request = (VerificationRequest) this.firstArg;
                    VerificationRunner runner = (VerificationRunner) this.secondArg;
                    // The request is verified before anything else. The job is then marked
                    // VERIFICATION, and a VERIFYING state with the current file length and the
                    // total bytes of the outcome is offered to the record state. Only after that
                    // are the checksum checked and the verifier notified.
                    VerificationOutcome outcome = request.verify(runner);
                    ((JobHolder) fourthArg).kind = UpdateStage.VERIFICATION;
                    VerificationRecord record = (VerificationRecord) thirdArg;
                    StateStore stateFlow = record.state;
                    long length = VerificationRecord.fileOf(record).length();
                    long totalBytes = outcome.totalBytes;
                    UpdatePhase state = UpdatePhase.VERIFYING;
                    DirectUpdateState update = new DirectUpdateState(state, runner, length, totalBytes, 48);
                    stateFlow.compareAndSet(null, update);
                    VerificationRecord.verifyFileChecksum(VerificationRecord.fileOf(record), outcome);
                    record.verifier.onVerified(VerificationRecord.fileOf(record), outcome);
                    // The outcome is the result of the block, and invoke passes it on.
                    return outcome;
                }
            case 8:
                {
                    ResultChecks.throwOnFailure(value);
                    MutableValueState visible = (MutableValueState) fourthArg;
                    // Hides the view when it is visible on any tab but Profile. On Profile it
                    // hides and navigates only once the session is signed in (SignedInState).
                    if ((Boolean) visible.getValue() && !Equality.equalsNullSafe((String) this.firstArg, Tab.Profile.kind)) {
                        visible.setValue(Boolean.FALSE);
                    } else if ((Boolean) visible.getValue() && (UiEvent) this.secondArg instanceof SignedInState) {
                        visible.setValue(Boolean.FALSE);
                        ((Router) thirdArg).navigate("image_translation", new NavigationBuilder(26));
                    }
                    return unit;
                }
            case 9:
                ResultChecks.throwOnFailure(value);
                // A null result resets the three states: fourthArg and secondArg to null and
                // thirdArg to false. A non-null result leaves them as they are.
                if ((TaskResult) this.firstArg == null) {
                    ((MutableValueState) fourthArg).setValue(null);
                    ((MutableValueState) thirdArg).setValue(Boolean.FALSE);
                    ((MutableValueState) this.secondArg).setValue(null);
                }
                return unit;
            case 10:
                {
                    ResultChecks.throwOnFailure(value);
                    // Calls the first function of the holder with the captured string and Uri. The
                    // result is stored as the job kind and returned, and a result that is not an
                    // AudioAsset fails the cast.
                    Object profile = ((Function2) ((MultiRoleHolder) this.secondArg).first).invoke((String) this.firstArg, (Uri) fourthArg);
                    ((JobHolder) thirdArg).kind = (AudioAsset) profile;
                    return profile;
                }
            case 11:
                {
                    CoroutineScope scope = (CoroutineScope) this.secondArg;
                    ResultChecks.throwOnFailure(value);
                    MultiRoleHolder holder = (MultiRoleHolder) fourthArg;
                    String token = (String) this.firstArg;
                    AudioAsset data = (AudioAsset) thirdArg;
                    // Same capture pattern as label 6: a throw from the second function of the
                    // holder becomes a FailureResult inside the returned ResultValue.
                    try {
                        ((Function2) holder.second).invoke(token, data);
                    } catch (Throwable e) {
                        unit = new FailureResult(e);
                    }
                    return new ResultValue(unit);
                }
            default:
                {
                    PurchaseManager purchaseManager = (PurchaseManager) fourthArg;
                    ResultChecks.throwOnFailure(value);
                    SessionRefresher refresher = (SessionRefresher) this.secondArg;
                    String token = (String) this.firstArg;
                    // A changed token is stored and the refresher is reset. It is also reset when
                    // a pending check exists and returns false, so a same-token call can reset as
                    // well.
                    if (!Equality.equalsNullSafe(refresher.token, token)) {
                        refresher.token = token;
                        refresher.reset();
                    }
                    kotlin.jvm.functions.Function0 pendingState = refresher.pendingState;
                    if (pendingState != null && !(Boolean) pendingState.invoke()) {
                        refresher.reset();
                    }
                    // The refresh starts only when no refresh is already loading, and the loading
                    // flag is set before the call.
                    if (!refresher.loading) {
                        refresher.loading = true;
                        refresher.refresh();
                    }
                    // A null purchase manager is skipped. Otherwise it gets the token as product
                    // id and is asked to load.
                    if (purchaseManager != null) {
                        purchaseManager.setProductId(token);
                    }
                    if (purchaseManager != null) {
                        purchaseManager.ensureLoaded();
                    }
                    CheckoutController checkout = (CheckoutController) thirdArg;
                    // The checkout is reset only when its session id differs from the token, so
                    // repeated calls with the same token leave it alone. A null checkout is
                    // skipped.
                    if (checkout != null && !Equality.equalsNullSafe(token, checkout.sessionId)) {
                        checkout.sessionId = token;
                        checkout.reset();
                    }
                    return unit;
                }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each label builds a fresh copy through create and runs it at once with Unit as the
        // resumed value. Labels 6, 7, 10 and 11 return the result of the block, and all others
        // discard it and return Unit.
        int label = this.label;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope taskScope = (CoroutineScope) scope;
        Continuation frame = (Continuation) continuation;
        switch (label) {
            case 0:
                {
                    ((SuspendingAction) create(frame, taskScope)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((SuspendingAction) create(frame, taskScope)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((SuspendingAction) create(frame, taskScope)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((SuspendingAction) create(frame, taskScope)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    ((SuspendingAction) create(frame, taskScope)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    ((SuspendingAction) create(frame, taskScope)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                return ((SuspendingAction) create(frame, taskScope)).invokeSuspend(unit);
            case 7:
                return ((SuspendingAction) create(frame, taskScope)).invokeSuspend(unit);
            case 8:
                {
                    ((SuspendingAction) create(frame, taskScope)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    ((SuspendingAction) create(frame, taskScope)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                return ((SuspendingAction) create(frame, taskScope)).invokeSuspend(unit);
            case 11:
                return ((SuspendingAction) create(frame, taskScope)).invokeSuspend(unit);
            default:
                {
                    ((SuspendingAction) create(frame, taskScope)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Used by labels 2 and 5, whose firstArg is left for create to fill with the scope.
     */
    public SuspendingAction(Object second, Object fourth, Object third, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.secondArg = second;
        this.fourthArg = fourth;
        this.thirdArg = third;
    }

    /**
     * Overload resolution picks this constructor when the fourth argument is typed
     * MutableValueState, as in labels 3, 4 and 8.
     */
    public SuspendingAction(Object first, Object second, Object third, MutableValueState fourth, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    /**
     * The third and fourth parameters go to fourthArg and thirdArg, in that order. Labels 0, 1 and
     * 7 use this constructor.
     */
    public SuspendingAction(Object first, Object second, Object fourth, Object third, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.firstArg = first;
        this.secondArg = second;
        this.fourthArg = fourth;
        this.thirdArg = third;
    }

    /**
     * Used by labels 6 and 11, whose secondArg is left for create to fill with the scope.
     */
    public SuspendingAction(Object fourth, String first, Object third, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.fourthArg = fourth;
        this.firstArg = first;
        this.thirdArg = third;
    }

    /**
     * Used by label 10 and the default branch.
     */
    public SuspendingAction(Object second, String first, Object fourth, Object third, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.secondArg = second;
        this.firstArg = first;
        this.fourthArg = fourth;
        this.thirdArg = third;
    }
}
