package unnamed;

import cn.brisarel.mobile.feature.home.DashboardData;

/**
 * The home screen's list content (UiActionLambda's case 3, whose grab-bag waits on other parts): the
 * whole home column is one lazy item, HomeContent's width-capped box.
 */
public final class HomeListContent implements ActionSource {
    public final String title;
    public final HomeState state;
    public final CoroutineScope2 modifier;
    public final DashboardData dashboardData;
    public final Supplier onRetry;
    public final Supplier onRefresh;
    public final ActionSource onRefreshError;
    public final SuspendFunction onReload;

    public HomeListContent(String title, HomeState state, CoroutineScope2 modifier, DashboardData dashboardData, Supplier onRetry, Supplier onRefresh, ActionSource onRefreshError, SuspendFunction onReload) {
        this.title = title;
        this.state = state;
        this.modifier = modifier;
        this.dashboardData = dashboardData;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onRefreshError = onRefreshError;
        this.onReload = onReload;
    }

    @Override
    public final Object invoke(Object argument) {
        ListScope scope = (ListScope) argument;
        HomeContent homeContent = new HomeContent(this.title, this.state, this.modifier, this.dashboardData, this.onRetry, this.onRefresh, this.onRefreshError, this.onReload, 0);
        ListScope.item(scope, null, new ComposableContent2(homeContent, true, -1375923629), 3);
        return UnitValue.INSTANCE;
    }
}
