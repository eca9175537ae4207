/*
 * Implements one two-argument callback whose body is chosen by switchIndex; every body reads the
 * same SettingsViewModel, and several bodies build further instances of this class as nested
 * content. Case 1 wraps case 0 in ScaffoldHost.render, and case 0 draws a clickable surface
 * holding case 3. Case 3 provides ThemeSource.current around case 4, and case 4 adds optional OCR
 * content around case 5. Case 5 works out a blocked flag and renders a section whose routes come
 * from case 6 and whose content comes from the default branch. Case 2 calls renderSettings
 * directly, and composable bodies call R() instead of drawing when O(...) returns false.
 */
package unnamed;

import java.util.Set;

import kotlinx.coroutines.flow.StateFlow;

public final class SettingsScreenContent implements zh2 {
    /**
     * Chooses the branch in u: values 0 to 6 have their own cases, and every other value, 7
     * included, runs the default branch.
     */
    public final int switchIndex;
    /**
     * Shared view model; every branch reads it and passes it on to the nested instances it builds.
     */
    public final SettingsViewModel state;

    /**
     * The index argument is not read, so instances built here always run case 2, which hands the
     * view model straight to renderSettings.
     */
    public SettingsScreenContent(SettingsViewModel viewModel, int index) {
        this.switchIndex = 2;
        this.state = viewModel;
    }

    /**
     * The byte parameter is never read and only gives this overload a distinct signature. Index is
     * stored as the branch to run, and all nested instances in u are built through this
     * constructor.
     */
    public SettingsScreenContent(SettingsViewModel viewModel, int index, byte marker) {
        this.switchIndex = index;
        this.state = viewModel;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        int i = this.switchIndex;
        // Sentinel compared with what L() returns; on a match the branch builds a new object and
        // passes it to g0 instead of reusing the returned one.
        EmptyToken empty = ComposeConstants.EMPTY;
        aw6 assetState = null;
        SettingsViewModel state1 = this.state;
        // Every branch returns this same value, whether it draws or skips.
        am7 unit = am7.a;
        // Only read in the default branch, where it stands in for false as the second O argument.
        boolean flag = false;
        switch (i) {
            case 0:
                sj2 composer = (sj2) obj;
                int intValue = (Integer) obj2;
                // The first argument is bit 0 of the flags. The second is true unless the low two
                // bits are exactly 2, so flags of 2 give false while 0, 1 and 3 give true. Cases
                // 1, 3, 4, 5 and the default use the same test.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    TextResource resource = CameraComposeUtils.withSheetName(SizeModifiers.fill, "app_surface");
                    Object slot = composer.L();
                    // MergeSemanticsLambda(25) is built once and stored in the slot. Later passes reuse the stored
                    // object, because the slot no longer holds EMPTY.
                    if (slot == empty) {
                        slot = new MergeSemanticsLambda(25);
                        composer.g0(slot);
                    }
                    // Passes false and the stored lambda to clickable, on top of the resource
                    // built from SizeModifiers.fill and the name app_surface.
                    TextResource styledResource = ModifierExtensions.clickable(resource, false, (kotlin.jvm.functions.Function1) slot);
                    pw6 wrapperFactory = ColorPalettes.local;
                    // Both colors come from the same ColorPalettes.local lookup. The inner content
                    // is case 3 for the same view model.
                    v17.a(styledResource, null, ((ColorPalette) composer.j(wrapperFactory)).containerColor, ((ColorPalette) composer.j(wrapperFactory)).contentColor, 0.0f, 0.0f, null, na0.W(-1860951832, new SettingsScreenContent(state1, 3, (byte) 0), composer), composer, 12582912, 114);
                    return unit;
                }
                composer.R();
                return unit;
            case 1:
                sj2 composer2 = (sj2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Wraps case 0 for the same view model in na0.W with a fixed number and hands
                    // it to ScaffoldHost.render.
                    ScaffoldHost.render(na0.W(498376845, new SettingsScreenContent(state1, 0, (byte) 0), composer2), composer2, 6);
                    return unit;
                }
                composer2.R();
                return unit;
            case 2:
                sj2 composer3 = (sj2) obj;
                ((Integer) obj2).getClass();
                SettingsScreens.renderSettings(state1, composer3, sq5.l(1));
                return unit;
            case 3:
                sj2 composer4 = (sj2) obj;
                int intValue3 = (Integer) obj2;
                if (composer4.O(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ComposableContent2 content = e93.c;
                    // The content is case 4 for the same view model; the first argument combines
                    // ThemeSource.current with e93.c.
                    e93.c(ThemeSource.current.provide(content), na0.W(1400255528, new SettingsScreenContent(state1, 4, (byte) 0), composer4), composer4, 56);
                    return unit;
                }
                composer4.R();
                return unit;
            case 4:
                sj2 composer5 = (sj2) obj;
                int intValue4 = (Integer) obj2;
                if (composer5.O(intValue4 & 1, (intValue4 & 3) != 2)) {
                    SettingsViewModel state2 = state1;
                    CacheEntry ocrSession = state2.ocrSession;
                    ComposableContent2 ocrContent;
                    // Each side of this check calls X with its own number and then p(false), so
                    // both paths make the same pair of calls. Only the non-null path also builds
                    // OCR content, from ComposeScreenBlock 18 with the session and view model.
                    if (ocrSession == null) {
                        composer5.X(-2004830148);
                        composer5.p(false);
                        ocrContent = null;
                    } else {
                        composer5.X(-2004830147);
                        ocrContent = na0.W(490848436, new ComposeScreenBlock(18, ocrSession, state2), composer5);
                        composer5.p(false);
                    }
                    // ocrContent may be null here; case 5 goes in as the last content argument.
                    x40.b(state2, null, ocrContent, na0.W(-873641455, new SettingsScreenContent(state2, 5, (byte) 0), composer5), composer5, 3080);
                    return unit;
                }
                composer5.R();
                return unit;
            case 5:
                sj2 composer6 = (sj2) obj;
                int intValue5 = (Integer) obj2;
                if (composer6.O(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // From here each optional source follows one pattern. If the owning object or
                    // its flow is null, X is called with a fixed number followed by p(false), and
                    // the value stays null. Otherwise collectAsState is called and its current
                    // value is cast to the expected state type, so a wrong type throws
                    // ClassCastException.
                    ProfileRepository profileRepository = state1.profileRepository;
                    CacheEntry ocrSession2 = state1.ocrSession;
                    TranslationController translation = state1.translation;
                    StateFlow stateFlow = null;
                    if (translation != null) {
                        stateFlow = translation.getPublicState();
                    }
                    aw6 publicStateState;
                    if (stateFlow == null) {
                        composer6.X(1471045651);
                        composer6.p(false);
                        publicStateState = null;
                    } else {
                        publicStateState = StringBuilders.collectAsState(composer6, 601642414, stateFlow, composer6, false);
                    }
                    TranslationUiState profileState = null;
                    if (publicStateState != null) {
                        profileState = (TranslationUiState) publicStateState.getValue();
                    }
                    AnalysisViewModel analysis = state1.analysis;
                    StateFlow stateFlow2 = null;
                    if (analysis != null) {
                        stateFlow2 = analysis.getAnalysisStateFlow();
                    }
                    aw6 analysisStateState;
                    if (stateFlow2 == null) {
                        composer6.X(1471139891);
                        composer6.p(false);
                        analysisStateState = null;
                    } else {
                        analysisStateState = StringBuilders.collectAsState(composer6, 601645454, stateFlow2, composer6, false);
                    }
                    LexicalRetryUiState lexicalRetry = null;
                    if (analysisStateState != null) {
                        lexicalRetry = (LexicalRetryUiState) analysisStateState.getValue();
                    }
                    AudioRecordingViewModel audioRecording = state1.audioRecording;
                    StateFlow stateFlow3 = null;
                    if (audioRecording != null) {
                        stateFlow3 = audioRecording.getUiState();
                    }
                    aw6 audioStateState;
                    if (stateFlow3 == null) {
                        composer6.X(1471217267);
                        composer6.p(false);
                        audioStateState = null;
                    } else {
                        audioStateState = StringBuilders.collectAsState(composer6, 601647950, stateFlow3, composer6, false);
                    }
                    AudioInputState audioState = null;
                    if (audioStateState != null) {
                        audioState = (AudioInputState) audioStateState.getValue();
                    }
                    TranslationPlaybackController playback = state1.playback;
                    StateFlow stateFlow4 = null;
                    if (playback != null) {
                        stateFlow4 = playback.stateView;
                    }
                    aw6 playbackStateState;
                    if (stateFlow4 == null) {
                        composer6.X(1471303571);
                        composer6.p(false);
                        playbackStateState = null;
                    } else {
                        playbackStateState = StringBuilders.collectAsState(composer6, 601650734, stateFlow4, composer6, false);
                    }
                    PlaybackState playbackState = null;
                    if (playbackStateState != null) {
                        playbackState = (PlaybackState) playbackStateState.getValue();
                    }
                    StateFlow stateFlow5 = null;
                    if (ocrSession2 != null) {
                        stateFlow5 = ocrSession2.publicState;
                    }
                    aw6 ocrStateState;
                    if (stateFlow5 == null) {
                        composer6.X(1471378963);
                        composer6.p(false);
                        ocrStateState = null;
                    } else {
                        ocrStateState = StringBuilders.collectAsState(composer6, 601653166, stateFlow5, composer6, false);
                    }
                    ScreenState ocrScreen = null;
                    if (ocrStateState != null) {
                        ocrScreen = (ScreenState) ocrStateState.getValue();
                    }
                    StateFlow stateFlow6 = null;
                    if (ocrSession2 != null) {
                        stateFlow6 = ocrSession2.busyView;
                    }
                    aw6 busyState;
                    if (stateFlow6 == null) {
                        composer6.X(1471465267);
                        composer6.p(false);
                        busyState = null;
                    } else {
                        busyState = StringBuilders.collectAsState(composer6, 601655950, stateFlow6, composer6, false);
                    }
                    // busy stays null when the OCR session or its busy flow is missing; the
                    // ocrBusy check below turns that null into false.
                    Boolean busy = busyState != null ? (Boolean) busyState.getValue() : null;
                    AssetStore assetStore = state1.assetStore;
                    StateFlow stateFlow7 = null;
                    if (assetStore != null) {
                        // quaternary is cast to a state flow and its value to EventHolder; any other type
                        // throws ClassCastException.
                        stateFlow7 = (StateFlow) assetStore.quaternary;
                    }
                    if (stateFlow7 == null) {
                        composer6.X(1471538675);
                        composer6.p(false);
                    } else {
                        assetState = StringBuilders.collectAsState(composer6, 601658318, stateFlow7, composer6, false);
                    }
                    // eventHolder is the value collected from assetStore.quaternary. Its view
                    // model's ui state feeds the legal checks, and its image session feeds the
                    // second OCR screen and busy flag.
                    EventHolder eventHolder = null;
                    if (assetState != null) {
                        eventHolder = (EventHolder) assetState.getValue();
                    }
                    StateFlow stateFlow8 = null;
                    if (eventHolder != null) {
                        stateFlow8 = eventHolder.viewModel.uiState;
                    }
                    aw6 eventStateState;
                    if (stateFlow8 == null) {
                        composer6.X(1471607123);
                        composer6.p(false);
                        eventStateState = null;
                    } else {
                        eventStateState = StringBuilders.collectAsState(composer6, 601660526, stateFlow8, composer6, false);
                    }
                    LegalWorkbenchUiState legal = null;
                    if (eventStateState != null) {
                        legal = (LegalWorkbenchUiState) eventStateState.getValue();
                    }
                    StateFlow stateFlow9 = null;
                    CacheEntry eventOcrSession;
                    // image.session is cast to CacheEntry, so any other non-null type throws
                    // ClassCastException; the same lookup is repeated for the busy flow below.
                    if (eventHolder != null && (eventOcrSession = (CacheEntry) eventHolder.image.session) != null) {
                        stateFlow9 = eventOcrSession.publicState;
                    }
                    aw6 ocrFromEventState;
                    if (stateFlow9 == null) {
                        composer6.X(1471679539);
                        composer6.p(false);
                        ocrFromEventState = null;
                    } else {
                        ocrFromEventState = StringBuilders.collectAsState(composer6, 601662862, stateFlow9, composer6, false);
                    }
                    ScreenState ocrFromEventScreen = null;
                    if (ocrFromEventState != null) {
                        ocrFromEventScreen = (ScreenState) ocrFromEventState.getValue();
                    }
                    StateFlow stateFlow10 = null;
                    CacheEntry eventOcrSession2;
                    if (eventHolder != null && (eventOcrSession2 = (CacheEntry) eventHolder.image.session) != null) {
                        stateFlow10 = eventOcrSession2.busyView;
                    }
                    aw6 ocrBusyState;
                    if (stateFlow10 == null) {
                        composer6.X(1471762867);
                        composer6.p(false);
                        ocrBusyState = null;
                    } else {
                        ocrBusyState = StringBuilders.collectAsState(composer6, 601665550, stateFlow10, composer6, false);
                    }
                    Boolean busy2 = ocrBusyState != null ? (Boolean) ocrBusyState.getValue() : null;
                    // Reads a chain: the session manager yields a FeatureSession, which yields
                    // both the consent state and a TranslationTaskManager, whose own state yields
                    // the translating flag. A null at any link leaves every later value in the
                    // chain null.
                    OcrSessionManager ocrSessionManager = state1.ocrSessionManager;
                    StateFlow stateFlow11 = null;
                    if (ocrSessionManager != null) {
                        stateFlow11 = ocrSessionManager.getSessionStateFlow();
                    }
                    aw6 sessionState;
                    if (stateFlow11 == null) {
                        composer6.X(1471847187);
                        composer6.p(false);
                        sessionState = null;
                    } else {
                        sessionState = StringBuilders.collectAsState(composer6, 601668270, stateFlow11, composer6, false);
                    }
                    FeatureSession session = null;
                    if (sessionState != null) {
                        session = (FeatureSession) sessionState.getValue();
                    }
                    StateFlow stateFlow12 = null;
                    if (session != null) {
                        stateFlow12 = session.getState();
                    }
                    aw6 consentState;
                    if (stateFlow12 == null) {
                        composer6.X(1471907699);
                        composer6.p(false);
                        consentState = null;
                    } else {
                        consentState = StringBuilders.collectAsState(composer6, 601670222, stateFlow12, composer6, false);
                    }
                    ConsentState consent = null;
                    if (consentState != null) {
                        consent = (ConsentState) consentState.getValue();
                    }
                    StateFlow stateFlow13 = null;
                    if (session != null) {
                        stateFlow13 = session.getSession();
                    }
                    aw6 taskManagerState;
                    if (stateFlow13 == null) {
                        composer6.X(1471976147);
                        composer6.p(false);
                        taskManagerState = null;
                    } else {
                        taskManagerState = StringBuilders.collectAsState(composer6, 601672430, stateFlow13, composer6, false);
                    }
                    TranslationTaskManager taskManager = null;
                    if (taskManagerState != null) {
                        taskManager = (TranslationTaskManager) taskManagerState.getValue();
                    }
                    StateFlow stateFlow14 = null;
                    if (taskManager != null) {
                        stateFlow14 = taskManager.getState();
                    }
                    aw6 taskUiStateState;
                    if (stateFlow14 == null) {
                        composer6.X(1472043603);
                        composer6.p(false);
                        taskUiStateState = null;
                    } else {
                        taskUiStateState = StringBuilders.collectAsState(composer6, 601674606, stateFlow14, composer6, false);
                    }
                    UiState2 taskUiState = null;
                    if (taskUiStateState != null) {
                        taskUiState = (UiState2) taskUiStateState.getValue();
                    }
                    // Set to 1 only when the analysis retry state exists and is busy; a missing
                    // state counts as 0.
                    int lexicalBusy = lexicalRetry != null && lexicalRetry.busy ? 1 : 0;
                    Boolean trueValue = Boolean.TRUE;
                    // Comparing with Boolean.TRUE through equalsNullSafe turns a null or false
                    // busy value into false.
                    boolean ocrBusy = Equality.equalsNullSafe(busy, trueValue);
                    boolean eventOcrBusy = Equality.equalsNullSafe(busy2, trueValue);
                    // consentBusy is 1 when the task ui state reports translating. Otherwise it is
                    // the result of gx0.I0 over Checking and Clearing with the consent phase, or
                    // with null when there is no consent state.
                    int consentBusy = (taskUiState == null || !taskUiState.getTranslating()) ? gx0.I0((Iterable) ns.q1(new ConsentStatus[]{ConsentStatus.Checking, ConsentStatus.Clearing}), consent != null ? consent.phase : null) ? 1 : 0 : 1;
                    // Blocked while any translation, analysis, recording, playback, OCR or legal task is active
                    boolean blocked;
                    // Any one of these sets blocked: profileState is ChangeSetState or
                    // TaskReadyState, lexicalBusy or consentBusy is 1, or audio is in flight or
                    // finished. The same holds when gx0.I0 holds for the audio status against
                    // CONSENT and PERMISSION, playback is Preparing or Paused, either OCR busy
                    // flag is true, or the first OCR screen is a CaptureError.
                    if (!(profileState instanceof ChangeSetState) && !(profileState instanceof TaskReadyState) && lexicalBusy == 0 && consentBusy == 0 && (audioState == null || !audioState.isInFlight()) && ((audioState == null || !audioState.getFinished()) && !gx0.I0((Iterable) ns.q1(new RecordingStatus[]{RecordingStatus.CONSENT, RecordingStatus.PERMISSION}), audioState != null ? audioState.getStatus() : null) && !(playbackState instanceof PlaybackState.Preparing) && !(playbackState instanceof PlaybackState.Paused) && !ocrBusy && !eventOcrBusy && !(ocrScreen instanceof CaptureError))) {
                        IdleState idle = IdleState.INSTANCE;
                        // Both OCR screens must be null or equal to IdleState, and the event OCR
                        // screen must not be a CaptureError; null counts as idle, so missing OCR
                        // sources never block.
                        if ((ocrScreen == null || Equality.equalsNullSafe(ocrScreen, idle)) && !(ocrFromEventScreen instanceof CaptureError) && (ocrFromEventScreen == null || Equality.equalsNullSafe(ocrFromEventScreen, idle))) {
                            // With no legal state, passing all the checks above leaves blocked
                            // false.
                            if (legal != null) {
                                TaskState taskState = legal.taskState;
                                // Loading, a busy review or a busy local reference each set
                                // blocked.
                                if (!legal.loading && !legal.reviewBusy && !legal.localReferenceBusy) {
                                    if (!taskState.running) {
                                        // When the task is not running, blocked is the result of
                                        // gx0.I0 over these four statuses with the item's status,
                                        // or with null when there is no item.
                                        CatalogEntry[] activeStatuses = new CatalogEntry[4];
                                        CatalogEntry running = CatalogEntry.RUNNING;
                                        CatalogEntry statusUnknown = CatalogEntry.STATUS_UNKNOWN;
                                        activeStatuses[0] = CatalogEntry.PREPARED;
                                        activeStatuses[1] = CatalogEntry.RESERVING;
                                        activeStatuses[2] = running;
                                        activeStatuses[3] = statusUnknown;
                                        Iterable iterable = (Iterable) ns.q1(activeStatuses);
                                        TaskInfo taskInfo = taskState.item;
                                        if (gx0.I0(iterable, taskInfo != null ? taskInfo.status : null)) {
                                            blocked = true;
                                        } else {
                                            blocked = false;
                                        }
                                    } else {
                                        blocked = true;
                                    }
                                } else {
                                    blocked = true;
                                }
                            } else {
                                blocked = false;
                            }
                        } else {
                            blocked = true;
                        }
                    } else {
                        blocked = true;
                    }
                    // A new case-6 route builder is made and passed to g0 when h(state1) returns
                    // true or L() returned EMPTY; otherwise the object returned by L() is reused.
                    boolean changed = composer6.h(state1);
                    Object routes = composer6.L();
                    if (changed || routes == empty) {
                        routes = new SettingsScreenContent(state1, 6, (byte) 0);
                        composer6.g0(routes);
                    }
                    // routes is cast to zh2, and a case-7 instance, which runs the default branch,
                    // supplies the section content.
                    SettingsScreens.renderSection(profileRepository, blocked, (zh2) routes, na0.W(-3971051, new SettingsScreenContent(state1, 7, (byte) 0), composer6), composer6, 3080);
                    return unit;
                }
                composer6.R();
                return unit;
            case 6:
                // Unlike the other cases, the two arguments are a dz4 builder and a Router rather
                // than a composer and flags. The three getClass calls throw NullPointerException
                // on a null builder, router or view model before any route is added.
                final dz4 builder = (dz4) obj;
                final Router router = (Router) obj2;
                builder.getClass();
                router.getClass();
                state1.getClass();
                AccountPageContent supportPage = new AccountPageContent(state1, router, 0);
                // Each route is registered under updates/ with a page wrapped in
                // ComposableContent2 together with true and a fixed number, and 254 as the last
                // argument.
                CommonUtilsKt.addNavigationRoute(builder, "updates/support", null, new ComposableContent2(supportPage, true, 263787321), 254);
                // The help page takes only the router and index 1, not the view model.
                HelpPageContent helpPage = new HelpPageContent(router, 1);
                CommonUtilsKt.addNavigationRoute(builder, "updates/help", null, new ComposableContent2(helpPage, true, -2019250704), 254);
                // The legal page uses the two-argument constructor, with the router first.
                AccountPageContent legalPage = new AccountPageContent(router, state1);
                CommonUtilsKt.addNavigationRoute(builder, "updates/legal", null, new ComposableContent2(legalPage, true, 1390980785), 254);
                AccountPageContent feedbackPage = new AccountPageContent(state1, router, 2);
                CommonUtilsKt.addNavigationRoute(builder, "updates/feedback", null, new ComposableContent2(feedbackPage, true, 506244978), 254);
                AccountPageContent accountPage = new AccountPageContent(state1, router, 3);
                CommonUtilsKt.addNavigationRoute(builder, "updates/account", null, new ComposableContent2(accountPage, true, -378490829), 254);
                AccountPageContent deletionPage = new AccountPageContent(state1, router, 4);
                CommonUtilsKt.addNavigationRoute(builder, "updates/deletion", null, new ComposableContent2(deletionPage, true, -1263226636), 254);
                return unit;
            default:
                // Runs for index 7, as built in case 5, and for any index outside 0 to 6.
                sj2 composer7 = (sj2) obj;
                int intValue6 = (Integer) obj2;
                // flag is false, so this test matches the one used by the other composable
                // branches.
                if (composer7.O(intValue6 & 1, (intValue6 & 3) != 2 ? true : flag)) {
                    // Copies twenty-eight view model fields into locals and passes them by
                    // position, so their order must match the renderSettingsSections parameter
                    // list; accountManager goes in under the name sessionManager.
                    ProfileRepository profileRepository2 = state1.profileRepository;
                    SessionRefresher sessionRefresher = state1.sessionRefresher;
                    ProfileSync profileSync = state1.profileSync;
                    PurchaseManager purchaseManager = state1.purchaseManager;
                    CheckoutController checkout = state1.checkout;
                    AuthSessionManager authSession = state1.authSession;
                    AuthViewModel authViewModel = state1.authViewModel;
                    LoginViewModel loginViewModel = state1.loginViewModel;
                    FeatureToggles featureToggles = state1.featureToggles;
                    HistorySearchViewModel historySearch = state1.historySearch;
                    TranslationController translation2 = state1.translation;
                    AnalysisViewModel analysis2 = state1.analysis;
                    RemoteService remoteService = state1.remoteService;
                    NotificationListViewModel notifications = state1.notifications;
                    PrivacyViewModel privacy = state1.privacyViewModel;
                    AccountDeletionViewModel sessionManager = state1.accountManager;
                    CacheEntry ocrSession3 = state1.ocrSession;
                    BillingState billingState = state1.billingState;
                    CaptureSession captureSession = state1.captureSession;
                    ThemeColors themeColors = state1.themeColors;
                    AssetStore assetStore2 = state1.assetStore;
                    OcrSessionManager ocrSessionManager2 = state1.ocrSessionManager;
                    PrivacyPreferences privacyPrefs = state1.privacyPrefs;
                    TaggedHolder tagged = state1.tagged;
                    AudioRecordingViewModel audioRecording2 = state1.audioRecording;
                    AssetStore cache = state1.cache;
                    TranslationPlaybackController playback2 = state1.playback;
                    MultiHolder multi = state1.multi;
                    Set set = AudioRecordingViewModel.TERMINAL_ERROR_CODES;
                    SettingsScreens.renderSettingsSections(profileRepository2, sessionRefresher, profileSync, purchaseManager, checkout, authSession, authViewModel, loginViewModel, featureToggles, historySearch, translation2, analysis2, remoteService, notifications, privacy, sessionManager, ocrSession3, billingState, captureSession, themeColors, assetStore2, ocrSessionManager2, privacyPrefs, tagged, audioRecording2, cache, playback2, multi, composer7, 1227067976);
                    return unit;
                }
                composer7.R();
                return unit;
        }
    }
}
