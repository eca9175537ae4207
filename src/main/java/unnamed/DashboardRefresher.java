package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Loads the home dashboard of its current user again, past the snapshot, after something changed the account's
 * plan or quotas: kind 3 an order the membership orders store saw settle, kind 4 a purchase activated or refunded.
 */
public final class DashboardRefresher implements Function0<Unit> {
    public final DashboardViewModel viewModel;
    public final int kind;

    public DashboardRefresher(DashboardViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        DashboardViewModel viewModel = this.viewModel;
        viewModel.refresh(true, viewModel.getRequestScope());
        return Unit.INSTANCE;
    }
}
