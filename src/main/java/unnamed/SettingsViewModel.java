package unnamed;

/**
 * What the settings screen (SettingsScreenContent) reads beside the account pages' parts: the graph's controllers
 * and view models whose states keep the update screen from blocking while work is under way, and the stores the
 * settings sections show. It is the account pages' state too (SettingsScreenContent case 6 hands it to
 * AccountPageContent).
 */
public class SettingsViewModel extends AccountPageState {
    public final TranslationController translation;
    public final AnalysisViewModel analysis;
    public final AudioRecordingViewModel audioRecording;
    public final TranslationPlaybackController playback;
    public final OcrSessionManager ocrSessionManager;
    public final SessionRefresher sessionRefresher;
    public final PurchaseManager purchaseManager;
    public final CheckoutController checkout;
    public final HistorySearchViewModel historySearch;
    public final NotificationListViewModel notifications;
    public final PrivacyPreferences privacyPrefs;
    /** The standalone OCR screen's recognition (its controller's screen), whose busy or failed state blocks an update. */
    public final CacheEntry ocrSession;
    /** The direct-translation graph's store (its event holder as a state flow); the graph holds none yet. */
    public final AssetStore assetStore = null;
    /** What the settings sections (case 7) take beside the graph's parts; the graph holds none of these yet. */
    public final ProfileSync profileSync = null;
    public final FeatureToggles featureToggles = null;
    public final RemoteService remoteService = null;
    public final BillingState billingState = null;
    public final CaptureSession captureSession = null;
    public final ThemeColors themeColors = null;
    public final TaggedHolder tagged = null;
    public final AssetStore cache = null;
    public final MultiHolder multi = null;

    public SettingsViewModel(AppGraph graph, AuthViewModel authViewModel) {
        super(graph, authViewModel);
        this.translation = graph.translationController;
        this.analysis = graph.analysisViewModel;
        this.audioRecording = graph.audioRecordingViewModel;
        this.playback = graph.playbackController;
        this.ocrSessionManager = graph.imageTranslationFeatures;
        this.sessionRefresher = graph.membershipCatalogStore;
        this.purchaseManager = graph.purchaseManager;
        this.checkout = graph.manualPaymentStore;
        this.historySearch = graph.historyViewModel;
        this.notifications = graph.notificationListViewModel;
        this.privacyPrefs = graph.consentState;
        this.ocrSession = graph.standaloneOcrController == null ? null : graph.standaloneOcrController.getScreen();
    }
}
