package unnamed;

import cn.brisarel.mobile.core.database.BrisarelDatabase;
import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager;
import kotlinx.coroutines.CoroutineScope;

/**
 * The offline features' parts as AppBootstrap hands them to the graph (AudioAssetStore's primary, the graph's
 * offlineFeatures, which the deletion service also gets): the application scope, the encrypted-assets vault, the legal
 * analysis controller and its work enqueuer, the offline OCR engine, the update policy's work gate, the standalone OCR
 * controller, the database, the auth session manager, the dashboard's refresh, the privacy consent and its
 * controller, the history repository and the session helper. No reader of the graph asks more of it yet.
 */
public final class OfflineFeatureController {
    public final CoroutineScope scope;
    public final AssetVault vault;
    public final Object legalAnalysisController;
    public final DelegateAdapter workEnqueuer;
    public final OcrSessionManager ocrEngine;
    public final Object allowsNewWork;
    public final StandaloneOcrController standaloneOcrController;
    public final BrisarelDatabase database;
    public final AuthSessionManager authSessionManager;
    public final DashboardRefreshTask dashboardRefresh;
    public final PrivacyPreferences privacyPreferences;
    public final Object privacyController;
    public final Object history;
    public final SessionHelper sessionHelper;

    public OfflineFeatureController(CoroutineScope scope, AssetVault vault, Object legalAnalysisController, DelegateAdapter workEnqueuer, OcrSessionManager ocrEngine, Object allowsNewWork, StandaloneOcrController standaloneOcrController, BrisarelDatabase database, AuthSessionManager authSessionManager, DashboardRefreshTask dashboardRefresh, PrivacyPreferences privacyPreferences, Object privacyController, Object history, SessionHelper sessionHelper) {
        this.scope = scope;
        this.vault = vault;
        this.legalAnalysisController = legalAnalysisController;
        this.workEnqueuer = workEnqueuer;
        this.ocrEngine = ocrEngine;
        this.allowsNewWork = allowsNewWork;
        this.standaloneOcrController = standaloneOcrController;
        this.database = database;
        this.authSessionManager = authSessionManager;
        this.dashboardRefresh = dashboardRefresh;
        this.privacyPreferences = privacyPreferences;
        this.privacyController = privacyController;
        this.history = history;
        this.sessionHelper = sessionHelper;
    }
}
