package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The legal analysis controller's connector (kind 8, as AppBootstrap hands it to SessionManager3): for the session of
 * each signed-in account, a LegalRequestHandler over the legal tasks' store (their rows by the tasks' keys, their
 * snapshots and results in the encrypted assets, the legal question API on the graph's session), the session's account
 * and its scope.
 */
public final class AssetSyncTask implements Function3 {
    public final InstallationInfo installationInfo;
    public final LegalTaskKeys taskKeys;
    public final AssetVault assets;
    public final SessionHelper session;
    public final DashboardRefreshTask dashboardRefresh;
    public final int kind;

    public AssetSyncTask(InstallationInfo installationInfo, LegalTaskKeys taskKeys, AssetVault assets, SessionHelper session, DashboardRefreshTask dashboardRefresh, int kind) {
        this.installationInfo = installationInfo;
        this.taskKeys = taskKeys;
        this.assets = assets;
        this.session = session;
        this.dashboardRefresh = dashboardRefresh;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object account, Object scope, Object accountProvider) {
        ApiService api = new ApiService(this.session, 9);
        Function0 current = (Function0) accountProvider;
        // The session's account while it is still the one this handler was built for (FilteredSupplier mode 1).
        Action sessionAccount = new Action() {
            @Override
            public Object invoke() {
                return current.invoke();
            }
        };
        return new LegalRequestHandler(new LegalTaskStore(this.taskKeys, this.assets, api), api, new FilteredSupplier(sessionAccount, (LegalTaskAccount) account, 1), (CoroutineScope) scope);
    }
}
