package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The start's own work as suspend blocks that AppBootstrap runs while it builds the graph. Kind 17 (run blocking, before
 * the audio controllers exist): the audio task manager purges every task record whose expiry has passed, with its
 * result and audio file. Kind 16 (launched on the application scope): the privacy consent's start, which reads the
 * stored decision and, when it is Accepted, arms the consent's once-flag and then its accepted flag, as the graph does
 * for a consent already Accepted when it is built. Kind 18 (launched on the application scope): the update policy of
 * this build's channel fetched (ProfileRepository.checkPolicy), which nothing else asks for.
 */
public final class StartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;
    public int label;

    public StartupTask(Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartupTask(this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartupTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 16: {
                ResultKt.throwOnFailure(result);
                PrivacyPreferences consent = (PrivacyPreferences) this.target;
                if (consent.getStatus() == ConsentDecision.Accepted && ((AtomicBoolean) consent.third).compareAndSet(false, true)) {
                    ((AtomicBoolean) consent.second).compareAndSet(false, true);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                try {
                    if (this.label == 0) {
                        ResultKt.throwOnFailure(result);
                        this.label = 1;
                        if (((ProfileRepository) this.target).checkPolicy(this) == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                    }
                } catch (java.util.concurrent.CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // Offline or a refused document: the policy in force stays as it was (none at the start).
                }
                return Unit.INSTANCE;
            }
            default: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    // Records expire a day after they were made; a cutoff of now purges every expired one.
                    if (((AudioTaskManager) this.target).purgeExpiredTasks(System.currentTimeMillis(), this) == suspended) {
                        return suspended;
                    }
                } else if (this.label == 1) {
                    ResultKt.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
