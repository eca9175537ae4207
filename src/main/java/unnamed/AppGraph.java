package unnamed;

/**
 * The application's object graph, built once by AppBootstrap kind 1 and returned by
 * BrisarelApplication.getAppState(): the repositories, stores, view models and controllers that the
 * activity, the services and the screens share. The constructor takes them by position.
 */
public final class AppGraph {
    public final IdentityCounter identityCounter;
    public final ValueHolder valueHolder;
    public final AuthSessionManager authSessionManager;
    public final ActivityRefHolder activityRef;
    public final SessionRestorer sessionRestorer;
    public final AccountViewModel accountViewModel;
    public final DashboardViewModel dashboardViewModel;
    public final HistoryViewModel historyViewModel;
    public final TranslationController translationController;
    public final SessionViewModel sessionViewModel;
    public final DictionaryViewModel dictionaryViewModel;
    public final NotificationListViewModel notificationListViewModel;
    public final PrivacyViewModel privacyViewModel;
    public final AccountDeletionViewModel accountDeletionViewModel;
    public final StandaloneOcrController standaloneOcrController;
    public final DeviceInfoProvider deviceInfoProvider;
    public final OfflineAssetManager offlineAssetManager;
    public final AudioAssetStore offlineFeatures;
    public final TaggedHolder tagHolder;
    public final AudioRecordingViewModel audioRecordingViewModel;
    public final DelegateAdapter workEnqueuer;
    public final SessionManager sessionManager;
    public final AudioAssetStore audioAssetStore;
    public final TranslationPlaybackController playbackController;
    public final HistoryRouter historyRouter;
    public final CompositeLambda compositeLambda;
    public final AudioTaskManager audioTaskManager;
    public final AssetSyncController assetSyncController;
    public final AudioStore audioStore;
    public final LocaleConfig localeConfig;
    public final UpdateRepository updateRepository;
    public final MembershipCatalogStore membershipCatalogStore;
    public final MembershipOrdersStore membershipOrdersStore;
    public final PurchaseManager purchaseManager;
    public final ManualPaymentStore manualPaymentStore;
    public final ImageTranslationFeatures imageTranslationFeatures;
    public final PrivacyPreferences consentState;

    public AppGraph(IdentityCounter identityCounter, ValueHolder valueHolder, AuthSessionManager authSessionManager, ActivityRefHolder activityRef, SessionRestorer sessionRestorer, AccountViewModel accountViewModel, DashboardViewModel dashboardViewModel, HistoryViewModel historyViewModel, TranslationController translationController, SessionViewModel sessionViewModel, DictionaryViewModel dictionaryViewModel, NotificationListViewModel notificationListViewModel, PrivacyViewModel privacyViewModel, AccountDeletionViewModel accountDeletionViewModel, StandaloneOcrController standaloneOcrController, DeviceInfoProvider deviceInfoProvider, OfflineAssetManager offlineAssetManager, AudioAssetStore offlineFeatures, TaggedHolder tagHolder, AudioRecordingViewModel audioRecordingViewModel, DelegateAdapter workEnqueuer, SessionManager sessionManager, AudioAssetStore audioAssetStore, TranslationPlaybackController playbackController, HistoryRouter historyRouter, CompositeLambda compositeLambda, AudioTaskManager audioTaskManager, AssetSyncController assetSyncController, AudioStore audioStore, LocaleConfig localeConfig, UpdateRepository updateRepository, MembershipCatalogStore membershipCatalogStore, MembershipOrdersStore membershipOrdersStore, PurchaseManager purchaseManager, ManualPaymentStore manualPaymentStore, ImageTranslationFeatures imageTranslationFeatures, PrivacyPreferences consentState) {
        this.identityCounter = identityCounter;
        this.valueHolder = valueHolder;
        this.authSessionManager = authSessionManager;
        this.activityRef = activityRef;
        this.sessionRestorer = sessionRestorer;
        this.accountViewModel = accountViewModel;
        this.dashboardViewModel = dashboardViewModel;
        this.historyViewModel = historyViewModel;
        this.translationController = translationController;
        this.sessionViewModel = sessionViewModel;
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
        this.consentState = consentState;
    }
}
