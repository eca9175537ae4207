package unnamed;

/**
 * Loads the home dashboard of its current user again, past the snapshot, after something changed the account's
 * plan or quotas: kind 3 an order the membership orders store saw settle, kind 4 a purchase activated or refunded.
 * Its value is the user it loads for, which the purchase sync (SessionSyncAction) takes as a new request's session.
 */
public final class DashboardRefresher implements Action {
    public final DashboardViewModel viewModel;
    public final int kind;

    public DashboardRefresher(DashboardViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DashboardViewModel viewModel = this.viewModel;
        viewModel.refresh(true, viewModel.getRequestScope());
        return viewModel.getRequestScope();
    }
}
