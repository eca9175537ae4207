package unnamed;

import cn.brisarel.mobile.feature.home.DashboardData;

/**
 * The home screen's list content (UiActionLambda's case 3, whose grab-bag waits on other parts): the
 * whole home column is one lazy item, HomeContent's width-capped box (its switchId 0) over the same values.
 */
public final class HomeListContent implements ActionSource {
    public final HomeContent content;

    public HomeListContent(String title, HomeState state, CoroutineScope2 modifier, DashboardData dashboardData, Supplier onRetry, Supplier onRefresh, ActionSource onRefreshError, SuspendFunction onReload) {
        this.content = new HomeContent(title, state, modifier, dashboardData, onRetry, onRefresh, onRefreshError, onReload, 0);
    }

    @Override
    public final Object invoke(Object argument) {
        ListScope scope = (ListScope) argument;
        ListScope.item(scope, null, new ComposableContent2(this.content, true, -1375923629), 3);
        return UnitValue.INSTANCE;
    }
}
