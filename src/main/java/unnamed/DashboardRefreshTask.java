package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The dashboard's refresh as a suspend block that the legal analysis tasks (kind 1) and the offline features
 * (kind 0) run once their work changed the account's quotas: the current user's dashboard loads again.
 */
public final class DashboardRefreshTask extends SuspendLambda implements Function1<Object, Object> {
    public final DashboardViewModel viewModel;
    public final int kind;

    public DashboardRefreshTask(DashboardViewModel viewModel, Continuation continuation, int kind) {
        super(1, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new DashboardRefreshTask(this.viewModel, completion, this.kind);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((DashboardRefreshTask) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DashboardViewModel viewModel = this.viewModel;
        viewModel.refresh(true, viewModel.getRequestScope());
        return Unit.INSTANCE;
    }
}
