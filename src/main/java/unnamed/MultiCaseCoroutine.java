package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Suspend blocks launched on a scope, by kind. Kind 13: SessionRefresher's catalog load (first the refresh's check,
 * second the refresher): the catalog comes through the billing repository under that check; while the check still
 * holds, a loaded catalog replaces the shown one and clears the alert, and a failure keeps the catalog shown and
 * sets the alert with its error key. Kind 15: NetworkConstraintController's flow (first the constraints, second the
 * controller), run in the flow's producer scope: NetworkConstraintFlow.track sends whether the network they ask for is
 * there until the collector stops. Kind 16: OfflineOcrStatus's restore (first the OCR input, second its failed state,
 * third its ready state): the input's controller waits for its recognition to settle and checks the reloaded session
 * (CacheEntry.awaitIdle); then the screen is ready, and a failure shows the retry.
 * Kind 25: LaunchWorkerJob's repeat on the lifecycle (first the lifecycle, second the
 * job run at each start), RepeatOnLifecycle.onStarted.
 */
public final class MultiCaseCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public int label;
    /** The scope the block runs in (kind 15: the flow's producer scope). */
    public Object receiver;

    public MultiCaseCoroutine(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.third = null;
        this.kind = kind;
    }

    public MultiCaseCoroutine(Object first, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MultiCaseCoroutine block = new MultiCaseCoroutine(this.first, this.second, this.third, completion, this.kind);
        block.receiver = value;
        return block;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MultiCaseCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind == 15) {
            return trackNetwork(result);
        }
        if (this.kind == 16) {
            return restoreInput(result);
        }
        if (this.kind == 25) {
            return repeatOnStart(result);
        }
        Function0 check = (Function0) this.first;
        SessionRefresher refresher = (SessionRefresher) this.second;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        MembershipCatalog catalog;
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = refresher.scope.fetchCatalog(check, this);
                if (result == suspended) {
                    return suspended;
                }
            } else if (this.label == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            catalog = (MembershipCatalog) result;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            if ((Boolean) check.invoke()) {
                MutableState2 state = refresher._state;
                state.updateState(null, MembershipState.copy((MembershipState) state.getValue(), null, null, false, new MembershipAlert(ErrorFormatter.format("catalog_unavailable", e)), 3));
            }
            return Unit.INSTANCE;
        }
        // A load that a newer refresh, a reset or another session left behind writes nothing.
        if ((Boolean) check.invoke()) {
            MutableState2 state = refresher._state;
            state.updateState(null, MembershipState.copy((MembershipState) state.getValue(), catalog, null, false, null, 2));
        }
        return Unit.INSTANCE;
    }

    private Object restoreInput(Object result) {
        OcrHandle input = (OcrHandle) this.first;
        ModifierHolder failed = (ModifierHolder) this.second;
        ModifierHolder ready = (ModifierHolder) this.third;
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                // No input: the screen starts ready and there is nothing to restore.
                if (input == null) {
                    return Unit.INSTANCE;
                }
                failed.setValue(Boolean.FALSE);
                this.label = 1;
                Object settled = input.session.awaitIdle(this);
                if (settled == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return settled;
                }
            } else if (this.label == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            failed.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        ready.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    private Object repeatOnStart(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            Object repeated = RepeatOnLifecycle.onStarted((ProfileSettings) this.first, (kotlinx.coroutines.CoroutineScope) this.receiver, (LaunchWorkerJob) this.second, this);
            if (repeated == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return repeated;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    private Object trackNetwork(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            Object tracked = NetworkConstraintFlow.track((ProducerScope) this.receiver, (NetworkConstraintController) this.second, (Constraints) this.first, this);
            if (tracked == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return tracked;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
