/*
 * Coroutine body acting on a router, with caseIndex choosing the action: case 0 resets the router,
 * while cases 1 and 2 both navigate to "updates/support". create copies the router and case into a
 * new instance bound to the given continuation, and invoke builds such an instance and runs its
 * body at once. No branch suspends, so each call finishes and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SupportNavigation extends SuspendLambda implements SuspendFunction2 {
    /**
     * Any value other than 0 or 1 behaves like case 2 in create, invokeSuspend and invoke.
     */
    public final int caseIndex;
    public final Router router;

    public SupportNavigation(Router router, Continuation completion, int index) {
        super(2, completion);
        this.caseIndex = index;
        this.router = router;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (caseIndex) {
            case 0:
                return new SupportNavigation(router, completion, 0);
            case 1:
                return new SupportNavigation(router, completion, 1);
            default:
                return new SupportNavigation(router, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Router router = this.router;
        switch (caseIndex) {
            case 0:
                {
                    // Rethrows when the resumed value holds a failure, so a failed result never
                    // reaches the router.
                    ResultKt.throwOnFailure(value);
                    router.reset();
                    return unit;
                }
            case 1:
                ResultKt.throwOnFailure(value);
                Router.navigate(router, "updates/support");
                return unit;
            default:
                ResultKt.throwOnFailure(value);
                Router.navigate(router, "updates/support");
                return unit;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) value;
        Continuation cont = (Continuation) completion;
        switch (caseIndex) {
            case 0:
                {
                    ((SupportNavigation) create(scope, cont)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((SupportNavigation) create(scope, cont)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((SupportNavigation) create(scope, cont)).invokeSuspend(unit);
                    return unit;
                }
        }
    }
}
