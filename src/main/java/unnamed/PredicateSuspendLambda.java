/*
 * Suspend lambdas that take one state value, and in most variants return whether it passes a test.
 * invoke builds a fresh instance of the same variant through create, storing the first argument in
 * value and the second as its completion. It then runs execute on that instance with VoidValue.
 * execute rethrows a failed result before testing value. The receiving instance is never changed,
 * so one instance can be invoked again and again.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingCommand;

// One class for several state predicates; variant selects which one runs.
public final class PredicateSuspendLambda extends ResumableLambda implements SuspendBiFunction {
    /**
     * Set only on instances built by create, and read by execute.
     */
    public Object value;
    public final int variant;

    public PredicateSuspendLambda(int arity, Resumable completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Resumable create(Resumable completion, Object obj) {
        // Each case builds a copy with arity 2 and the same variant. Any variant outside 0-8
        // builds variant 9.
        switch (this.variant) {
            case 0: {
                PredicateSuspendLambda lambda = new PredicateSuspendLambda(2, completion, 0);
                lambda.value = obj;
                return lambda;
            }
            case 1: {
                PredicateSuspendLambda lambda = new PredicateSuspendLambda(2, completion, 1);
                lambda.value = obj;
                return lambda;
            }
            case 2: {
                PredicateSuspendLambda lambda = new PredicateSuspendLambda(2, completion, 2);
                lambda.value = obj;
                return lambda;
            }
            case 3: {
                PredicateSuspendLambda lambda = new PredicateSuspendLambda(2, completion, 3);
                lambda.value = obj;
                return lambda;
            }
            case 4: {
                PredicateSuspendLambda lambda = new PredicateSuspendLambda(2, completion, 4);
                lambda.value = obj;
                return lambda;
            }
            case 5: {
                PredicateSuspendLambda lambda = new PredicateSuspendLambda(2, completion, 5);
                lambda.value = obj;
                return lambda;
            }
            case 6: {
                PredicateSuspendLambda lambda = new PredicateSuspendLambda(2, completion, 6);
                lambda.value = obj;
                return lambda;
            }
            case 7: {
                PredicateSuspendLambda lambda = new PredicateSuspendLambda(2, completion, 7);
                lambda.value = obj;
                return lambda;
            }
            case 8: {
                PredicateSuspendLambda lambda = new PredicateSuspendLambda(2, completion, 8);
                lambda.value = obj;
                return lambda;
            }
            default: {
                PredicateSuspendLambda lambda = new PredicateSuspendLambda(2, completion, 9);
                lambda.value = obj;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0-2 and 8 take a RecorderState, 3-4 a LegalWorkbenchUiState, 5-6 a ScreenState,
        // 7 a RecomposerState and the rest a SharingCommand. An argument of any other type fails
        // the cast.
        switch (this.variant) {
            case 0:
                RecorderState recorderState = (RecorderState) obj;
                return ((PredicateSuspendLambda) create((Resumable) obj2, recorderState)).execute(VoidValue.INSTANCE);
            case 1:
                RecorderState recorderState2 = (RecorderState) obj;
                return ((PredicateSuspendLambda) create((Resumable) obj2, recorderState2)).execute(VoidValue.INSTANCE);
            case 2:
                RecorderState recorderState3 = (RecorderState) obj;
                return ((PredicateSuspendLambda) create((Resumable) obj2, recorderState3)).execute(VoidValue.INSTANCE);
            case 3:
                LegalWorkbenchUiState legalWorkbenchUiState = (LegalWorkbenchUiState) obj;
                return ((PredicateSuspendLambda) create((Resumable) obj2, legalWorkbenchUiState)).execute(VoidValue.INSTANCE);
            case 4:
                LegalWorkbenchUiState legalWorkbenchUiState2 = (LegalWorkbenchUiState) obj;
                return ((PredicateSuspendLambda) create((Resumable) obj2, legalWorkbenchUiState2)).execute(VoidValue.INSTANCE);
            case 5:
                ScreenState screenState = (ScreenState) obj;
                return ((PredicateSuspendLambda) create((Resumable) obj2, screenState)).execute(VoidValue.INSTANCE);
            case 6:
                ScreenState screenState2 = (ScreenState) obj;
                return ((PredicateSuspendLambda) create((Resumable) obj2, screenState2)).execute(VoidValue.INSTANCE);
            case 7:
                RecomposerState lifecycleState = (RecomposerState) obj;
                return ((PredicateSuspendLambda) create((Resumable) obj2, lifecycleState)).execute(VoidValue.INSTANCE);
            case 8:
                RecorderState recorderState4 = (RecorderState) obj;
                return ((PredicateSuspendLambda) create((Resumable) obj2, recorderState4)).execute(VoidValue.INSTANCE);
            default:
                SharingCommand startupPhase = (SharingCommand) obj;
                return ((PredicateSuspendLambda) create((Resumable) obj2, startupPhase)).execute(VoidValue.INSTANCE);
        }
    }

    @Override
    public final Object execute(Object obj) {
        boolean z10;
        switch (this.variant) {
            case 0:
                // throwOnFailure rethrows if obj carries a failure, so no test runs on a failed
                // resume.
                ResultChecks.throwOnFailure(obj);
                RecorderState value = (RecorderState) this.value;
                z10 = false;
                // True while the recorder is idle or active, false in any other state.
                if ((value instanceof RecorderIdle) || (value instanceof RecorderActive)) {
                    return true;
                }
                return z10;
            case 1:
                ResultChecks.throwOnFailure(obj);
                return (RecorderState) this.value instanceof RecorderActive;
            case 2:
                ResultChecks.throwOnFailure(obj);
                // This tests the type, so any RecorderStopped instance counts as stopped. Variant
                // 8 below instead compares with RecorderStopped.INSTANCE by equality.
                return !((RecorderState) this.value instanceof RecorderStopped);
            case 3:
                LegalWorkbenchUiState legalWorkbenchUiState = (LegalWorkbenchUiState) this.value;
                ResultChecks.throwOnFailure(obj);
                // True once the local reference is no longer busy.
                return !legalWorkbenchUiState.localReferenceBusy;
            case 4:
                LegalWorkbenchUiState legalWorkbenchUiState2 = (LegalWorkbenchUiState) this.value;
                ResultChecks.throwOnFailure(obj);
                z10 = false;
                // Both loading and the task's running flag must be off.
                if (!legalWorkbenchUiState2.loading && !legalWorkbenchUiState2.taskState.running) {
                    return true;
                }
                return z10;
            case 5:
                ScreenState screenState = (ScreenState) this.value;
                ResultChecks.throwOnFailure(obj);
                // True until the screen reaches ScreenReady.
                return !(screenState instanceof ScreenReady);
            case 6:
                ScreenState screenState2 = (ScreenState) this.value;
                ResultChecks.throwOnFailure(obj);
                // Returns the stored ScreenState itself rather than a test result.
                return screenState2;
            case 7:
                ResultChecks.throwOnFailure(obj);
                RecomposerState lifecycleState = (RecomposerState) this.value;
                z10 = false;
                // True only for ShutDown.
                if (lifecycleState == RecomposerState.ShutDown) {
                    return true;
                }
                return z10;
            case 8:
                ResultChecks.throwOnFailure(obj);
                return !Equality.equalsNullSafe((RecorderState) this.value, RecorderStopped.INSTANCE);
            default:
                SharingCommand startupPhase = (SharingCommand) this.value;
                ResultChecks.throwOnFailure(obj);
                // True for every sharing command except START.
                return startupPhase != SharingCommand.START;
        }
    }
}
