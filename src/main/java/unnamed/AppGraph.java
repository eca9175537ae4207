/*
 * Holds the app's shared dependencies as 37 final public fields, each filled once from the
 * constructor argument of the same name, so every holder of the graph sees the same instances for
 * the life of the graph. Three further fields (stopTask, exitHandler, playbackQueue) are not
 * constructor arguments: they start null and are assigned later by whichever part of the graph
 * takes on that role. Readers of those three must allow for null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The application's object graph, built once by AppBootstrap kind 1 and returned by
 * BrisarelApplication.getAppState(): the repositories, stores, view models and controllers that the
 * activity, the services and the screens share. The constructor takes them by position.
 */
public final class AppGraph {
    /**
     * A PreferencesStore, whatever its field name suggests; it is passed first by position.
     */
    public final PreferencesStore identityCounter;
    /**
     * One AtomicBoolean shared by every holder of the graph, so a value set through one reference
     * is seen through all the others without extra locking.
     */
    public final AtomicBoolean valueHolder;
    public final AuthSessionManager authSessionManager;
    public final ActivityRefHolder activityRef;
    public final SessionRestorer sessionRestorer;
    public final LoginViewModel loginViewModel;
    public final DashboardViewModel dashboardViewModel;
    public final HistorySearchViewModel historyViewModel;
    public final TranslationController translationController;
    public final AnalysisViewModel analysisViewModel;
    public final DictionaryViewModel dictionaryViewModel;
    public final NotificationListViewModel notificationListViewModel;
    public final PrivacyViewModel privacyViewModel;
    public final AccountDeletionViewModel accountDeletionViewModel;
    public final StandaloneOcrController standaloneOcrController;
    public final DeviceInfoProvider deviceInfoProvider;
    public final OfflineAssetManager offlineAssetManager;
    /**
     * offlineFeatures, tagHolder and audioAssetStore all hold an AudioAssetStore, so the compiler
     * cannot tell them apart. Passing them in the wrong order still builds but wires the wrong
     * store.
     */
    public final AudioAssetStore offlineFeatures;
    public final AudioAssetStore tagHolder;
    public final AudioRecordingViewModel audioRecordingViewModel;
    public final DelegateAdapter workEnqueuer;
    public final SessionManager sessionManager;
    public final AudioAssetStore audioAssetStore;
    public final TranslationPlaybackController playbackController;
    public final HistoryRouter historyRouter;
    public final CompositeLambda compositeLambda;
    public final AudioTaskManager audioTaskManager;
    /**
     * Holds the LegalAnalysisController passed at position 28, under this field name.
     */
    public final LegalAnalysisController assetSyncController;
    public final AudioStore audioStore;
    public final LocaleConfig localeConfig;
    public final ProfileRepository updateRepository;
    /**
     * Holds a SessionRefresher, not a catalog type; callers reach it by this name.
     */
    public final SessionRefresher membershipCatalogStore;
    public final MembershipOrdersStore membershipOrdersStore;
    public final PurchaseManager purchaseManager;
    /**
     * Holds the CheckoutController passed at position 35.
     */
    public final CheckoutController manualPaymentStore;
    public final OcrSessionManager imageTranslationFeatures;
    public final PrivacyPreferences consentState;
    /** Told when MainActivity stops, and when the user leaves it; null while no part of the graph asks to be. */
    public StopAwareTask stopTask;
    /**
     * Like stopTask, it is left null by the constructor until something assigns it. Its onExit is
     * meant for a stop of MainActivity that no configuration change caused, so callers must check
     * it for null first.
     */
    public ExitHandler exitHandler;
    /** Where MainActivity hands a playback notification's OPEN request; null while no part of the graph takes them. */
    public PlaybackQueue playbackQueue;

    /**
     * Every argument is stored as given, with no null checks and no copies. With 37 positional
     * parameters, several sharing a type, adding a dependency means a new parameter, a new final
     * field and a new assignment here, and the single caller's argument list must change in the
     * same position.
     */
    public AppGraph(PreferencesStore identityCounter, AtomicBoolean valueHolder, AuthSessionManager authSessionManager, ActivityRefHolder activityRef, SessionRestorer sessionRestorer, LoginViewModel loginViewModel, DashboardViewModel dashboardViewModel, HistorySearchViewModel historyViewModel, TranslationController translationController, AnalysisViewModel analysisViewModel, DictionaryViewModel dictionaryViewModel, NotificationListViewModel notificationListViewModel, PrivacyViewModel privacyViewModel, AccountDeletionViewModel accountDeletionViewModel, StandaloneOcrController standaloneOcrController, DeviceInfoProvider deviceInfoProvider, OfflineAssetManager offlineAssetManager, AudioAssetStore offlineFeatures, AudioAssetStore tagHolder, AudioRecordingViewModel audioRecordingViewModel, DelegateAdapter workEnqueuer, SessionManager sessionManager, AudioAssetStore audioAssetStore, TranslationPlaybackController playbackController, HistoryRouter historyRouter, CompositeLambda compositeLambda, AudioTaskManager audioTaskManager, LegalAnalysisController assetSyncController, AudioStore audioStore, LocaleConfig localeConfig, ProfileRepository updateRepository, SessionRefresher membershipCatalogStore, MembershipOrdersStore membershipOrdersStore, PurchaseManager purchaseManager, CheckoutController manualPaymentStore, OcrSessionManager imageTranslationFeatures, PrivacyPreferences consentState) {
        // Assignments follow parameter order one to one, which makes a skipped or swapped line
        // easy to spot against the signature.
        this.identityCounter = identityCounter;
        this.valueHolder = valueHolder;
        this.authSessionManager = authSessionManager;
        this.activityRef = activityRef;
        this.sessionRestorer = sessionRestorer;
        this.loginViewModel = loginViewModel;
        this.dashboardViewModel = dashboardViewModel;
        this.historyViewModel = historyViewModel;
        this.translationController = translationController;
        this.analysisViewModel = analysisViewModel;
        this.dictionaryViewModel = dictionaryViewModel;
        this.notificationListViewModel = notificationListViewModel;
        this.privacyViewModel = privacyViewModel;
        this.accountDeletionViewModel = accountDeletionViewModel;
        this.standaloneOcrController = standaloneOcrController;
        this.deviceInfoProvider = deviceInfoProvider;
        this.offlineAssetManager = offlineAssetManager;
        this.offlineFeatures = offlineFeatures;
        this.tagHolder = tagHolder;
        this.audioRecordingViewModel = audioRecordingViewModel;
        this.workEnqueuer = workEnqueuer;
        this.sessionManager = sessionManager;
        this.audioAssetStore = audioAssetStore;
        this.playbackController = playbackController;
        this.historyRouter = historyRouter;
        this.compositeLambda = compositeLambda;
        this.audioTaskManager = audioTaskManager;
        this.assetSyncController = assetSyncController;
        this.audioStore = audioStore;
        this.localeConfig = localeConfig;
        this.updateRepository = updateRepository;
        this.membershipCatalogStore = membershipCatalogStore;
        this.membershipOrdersStore = membershipOrdersStore;
        this.purchaseManager = purchaseManager;
        this.manualPaymentStore = manualPaymentStore;
        this.imageTranslationFeatures = imageTranslationFeatures;
        // The last positional argument. No assignment below sets the three mutable hooks, so they
        // stay null after construction.
        this.consentState = consentState;
    }
}
