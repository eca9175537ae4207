package unnamed;

/** The profile's refresh (DashboardContent, kind 0): loads the dashboard of the latest request's user again. */
public final class RecordBinder implements Action {
    public final DashboardViewModel uiState;
    public final int kind;

    public RecordBinder(DashboardViewModel uiState, int kind) {
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.uiState.refresh(true, this.uiState.getRequestScope());
        return am7.a;
    }
}
