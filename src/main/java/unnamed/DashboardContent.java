/*
 * Chooses and renders one dashboard screen for the selected tab, depending on which stored
 * dependencies are non-null. Home goes to DashboardSections.renderSections, and Translation goes
 * to ChunkMatcher.render with or without recording support. Learning goes to
 * LearningScreens.renderLearning, History to HistoryListScreens.HistoryListScreen, and Profile to
 * ProfileScreens.renderProfile or ComposeUiUtils.LoginScreen. Any other combination falls through
 * to DashboardHelpers.renderTab. Each callback handed to these screens is read back from the
 * composer with L and stored with g0. It is rebuilt only when a check on its captured values
 * returns true, or when the slot still holds ComposeConstants.emptyToken.
 */
package unnamed;

import cn.brisarel.mobile.core.model.MembershipSummary;
import cn.brisarel.mobile.feature.home.DashboardData;
import cn.brisarel.mobile.feature.home.DashboardMembership;

import java.time.Instant;
import java.util.Set;

public final class DashboardContent implements ComposableFunction {
    /**
     * Picks the branch of invoke. A tab whose required dependencies are null gets no screen of its
     * own and drops through to the later checks, ending in DashboardHelpers.renderTab.
     */
    public final Tab selectedTab;
    /**
     * Required for Home, read for the Profile membership data through its dataFlow, and captured
     * by the RecordBinder given to the profile screen.
     */
    public final DashboardViewModel uiState;
    /**
     * When null, Home gets no refresh callback and Profile gets no session content.
     */
    public final SessionRefresher session;
    public final TranslationController navigator;
    public final ModifierHolder titleState;
    public final Router scope;
    public final AnalysisViewModel analysis;
    public final AudioRecordingViewModel recording;
    public final ModifierHolder modifier;
    public final TranslationPlaybackController playback;
    /**
     * Holds the String passed to ChunkMatcher.render as text, but only in the branch where
     * recording is non-null.
     */
    public final ModifierHolder textState;
    public final LanguageSource languageSource;
    public final AudioAssetStore assetStore;
    public final DictionaryViewModel remoteService;
    /**
     * Gates the Learning tab. It receives the DictionaryViewModel passed to the constructor as
     * learningViewModel.
     */
    public final LearningRepository learningRepository;
    public final ProfileRepository profileRepository;
    public final HistorySearchViewModel historySearch;
    public final AuthSessionManager authSession;
    public final AuthViewModel authViewModel;
    public final PrivacyViewModel privacy;
    /**
     * Receives the AccountDeletionViewModel. Together with privacy and a non-null identity, it is
     * required for the full profile screen rather than the login screen.
     */
    public final AccountDeletionViewModel sessionManager;
    public final NotificationListViewModel notifications;
    public final LoginViewModel login;
    /**
     * Holds a Boolean that the profile screen receives as a value. It is also captured by the Home
     * refresh callback and by a StateSetter built with code 15.
     */
    public final ModifierHolder enabledState;
    public final Action onBack;
    /**
     * Holds the String passed as the History screen's current query. It is captured by a
     * StateSetter built with code 14.
     */
    public final ModifierHolder historyQuery;
    public final ProfileSettings profileSettings;
    public final PurchaseManager purchases;
    public final CheckoutController checkout;

    /**
     * Stores each argument unchanged. Note that learningViewModel ends up in remoteService and
     * sessionManager2 ends up in sessionManager.
     */
    public DashboardContent(Tab tab, DashboardViewModel dashboardUiState, SessionRefresher sessionRefresher, TranslationController translationController, ModifierHolder modifierHolder, Router router, AnalysisViewModel analysisViewModel, AudioRecordingViewModel audioRecordingViewModel, ModifierHolder modifierHolder2, TranslationPlaybackController translationPlaybackController, ModifierHolder modifierHolder3, LanguageSource languageSource, AudioAssetStore audioAssetStore, DictionaryViewModel learningViewModel, LearningRepository learningRepository, ProfileRepository profileRepository, HistorySearchViewModel historySearchViewModel, AuthSessionManager authSessionManager, AuthViewModel authViewModel, PrivacyViewModel privacyViewModel, AccountDeletionViewModel sessionManager2, NotificationListViewModel notificationListViewModel, LoginViewModel loginViewModel, ModifierHolder modifierHolder4, Action action, ModifierHolder modifierHolder5, ProfileSettings profileSettings, PurchaseManager purchaseManager, CheckoutController checkoutController) {
        this.selectedTab = tab;
        this.uiState = dashboardUiState;
        this.session = sessionRefresher;
        this.navigator = translationController;
        this.titleState = modifierHolder;
        this.scope = router;
        this.analysis = analysisViewModel;
        this.recording = audioRecordingViewModel;
        this.modifier = modifierHolder2;
        this.playback = translationPlaybackController;
        this.textState = modifierHolder3;
        this.languageSource = languageSource;
        this.assetStore = audioAssetStore;
        this.remoteService = learningViewModel;
        this.learningRepository = learningRepository;
        this.profileRepository = profileRepository;
        this.historySearch = historySearchViewModel;
        this.authSession = authSessionManager;
        this.authViewModel = authViewModel;
        this.privacy = privacyViewModel;
        this.sessionManager = sessionManager2;
        this.notifications = notificationListViewModel;
        this.login = loginViewModel;
        this.enabledState = modifierHolder4;
        this.onBack = action;
        this.historyQuery = modifierHolder5;
        this.profileSettings = profileSettings;
        this.purchases = purchaseManager;
        this.checkout = checkoutController;
    }

    @Override
    public final Object invoke(Object innerScope, Object obj, Object obj2) {
        ComposableContent2 defaultContent = ContentDefaults.emptyContent;
        sj2 composer = (sj2) obj;
        int intValue = ((Integer) obj2).intValue();
        // composer.O receives bit 0 and whether bits 0 and 4 differ from the pattern 16; for
        // intValue 16 those are 0 and false. When O returns false, only R runs and no screen is
        // rendered.
        if (!composer.O(intValue & 1, (intValue & 17) != 16)) {
            composer.R();
        } else if (this.selectedTab == Tab.Home && this.uiState != null) {
            Action onRefresh = null;
            composer.X(-443115471);
            if (this.session == null) {
                composer.X(-442716502);
                composer.p(false);
            } else {
                composer.X(-442716501);
                boolean B = composer.f(this.enabledState) | composer.h(this.scope);
                Object L = composer.L();
                // The stored ScreenCallback is reused unless a check flagged a change or the slot
                // still holds the empty token. The same pattern guards every stored callback
                // below.
                if (B || L == ComposeConstants.emptyToken) {
                    L = new ScreenCallback(this.scope, this.enabledState, 1);
                    composer.g0(L);
                }

                onRefresh = (Action) L;
                composer.p(false);
            }

            boolean B2 = composer.h(this.navigator) | composer.f(this.titleState) | composer.h(this.scope);
            Object L2 = composer.L();
            if (B2 || L2 == ComposeConstants.emptyToken) {
                L2 = new ScreenAction(this.navigator, this.scope, this.titleState, 0);
                composer.g0(L2);
            }

            lh2 function1 = (lh2) L2;
            // Built on every call rather than stored, then wrapped by na0.W together with onBack
            // and code 6.
            ActionSlotContent backAction = new ActionSlotContent(this.onBack, 6, (byte) 0);
            ComposableContent2 backContent = na0.W(-21646093, backAction, composer);
            DashboardSections.renderSections(this.uiState, defaultContent, function1, backContent, onRefresh, composer, 3080);
            composer.p(false);
        } else if (this.selectedTab == Tab.Translation && this.navigator != null && this.analysis != null) {
            composer.X(-441112809);
            if (this.recording == null) {
                composer.X(-441050437);
                boolean h = composer.h(this.scope);
                Object L3 = composer.L();
                if (h || L3 == ComposeConstants.emptyToken) {
                    L3 = new CallbackAdapter(this.scope, 27);
                    composer.g0(L3);
                }

                Action action = (Action) L3;
                boolean f = composer.f(this.modifier);
                Object L4 = composer.L();
                if (f || L4 == ComposeConstants.emptyToken) {
                    L4 = new UnitCallback(this.modifier, 17);
                    composer.g0(L4);
                }

                ChunkMatcher.render(this.navigator, this.analysis, null, action, (lh2) L4, null, null, null, null, this.playback, defaultContent, composer, 1073742280, 480);
                composer.p(false);
            } else {
                composer.X(-440326773);
                ModifierHolder modifierHolder = this.textState;
                // The current text is read from textState on each call. A StateSetter over the
                // same holder is passed alongside it.
                String str = (String) modifierHolder.getValue();
                boolean h2 = composer.h(this.scope);
                Object L5 = composer.L();
                if (h2 || L5 == ComposeConstants.emptyToken) {
                    L5 = new CallbackAdapter(this.scope, 28);
                    composer.g0(L5);
                }

                Action action2 = (Action) L5;
                boolean f2 = composer.f(this.modifier);
                Object L6 = composer.L();
                if (f2 || L6 == ComposeConstants.emptyToken) {
                    L6 = new UnitCallback(this.modifier, 18);
                    composer.g0(L6);
                }

                lh2 function12 = (lh2) L6;
                boolean f3 = composer.f(modifierHolder);
                Object L7 = composer.L();
                if (f3 || L7 == ComposeConstants.emptyToken) {
                    L7 = new StateSetter(modifierHolder, 16);
                    composer.g0(L7);
                }

                Action action3 = (Action) L7;
                AudioAssetStore assetStore = this.assetStore;
                boolean h3 = composer.h(assetStore);
                Object L8 = composer.L();
                if (h3 || L8 == ComposeConstants.emptyToken) {
                    L8 = new Callback3(6, assetStore);
                    composer.g0(L8);
                }

                Action action4 = (Action) L8;
                Set set = AudioRecordingViewModel.TERMINAL_ERROR_CODES;
                ChunkMatcher.render(this.navigator, this.analysis, this.recording, action2, function12, str, action3, this.languageSource, action4, this.playback, defaultContent, composer, 1090519624, 0);
                composer.p(false);
            }

            composer.p(false);
        } else if (this.selectedTab == Tab.Learning && this.remoteService != null) {
            composer.X(-439012466);
            boolean h4 = composer.h(this.scope);
            Object L9 = composer.L();
            if (h4 || L9 == ComposeConstants.emptyToken) {
                L9 = new CallbackAdapter(this.scope, 29);
                composer.g0(L9);
            }

            Action action5 = (Action) L9;
            boolean f4 = composer.f(this.modifier);
            Object L10 = composer.L();
            if (f4 || L10 == ComposeConstants.emptyToken) {
                L10 = new UnitCallback(this.modifier, 13);
                composer.g0(L10);
            }

            lh2 function13 = (lh2) L10;
            ProfileRepository profileRepository = this.profileRepository;
            boolean h5 = composer.h(profileRepository);
            Object L11 = composer.L();
            if (h5 || L11 == ComposeConstants.emptyToken) {
                L11 = new Callback3(4, profileRepository);
                composer.g0(L11);
            }

            Action action6 = (Action) L11;
            LearningScreens.renderLearning(this.remoteService, this.learningRepository, action5, function13, action6, composer, 72);
            composer.p(false);
        } else if (this.selectedTab != Tab.History || this.historySearch == null) {
            if (this.selectedTab == Tab.Profile && this.authSession != null && this.authViewModel != null) {
                composer.X(-436809761);
                // The auth state is collected on each call and turned into an IdentityInfo. A null
                // identity later leads to the login screen.
                IdentityInfo identityInfo = DashboardHelpers.toIdentity((UiEvent) ConstantFlowFactory.collectAsState(this.authSession.getState(), composer).getValue());
                a36 dataFlow = this.uiState != null ? this.uiState.dataFlow : null;
                aw6 state;
                // Without uiState or its dataFlow, state stays null. Value, data, membership and
                // expiresAt then all end up null too.
                if (dataFlow == null) {
                    composer.X(-436805081);
                    composer.p(false);
                    state = null;
                } else {
                    state = ListHashing.collectState(composer, 540098842, dataFlow, composer, false);
                }
                DashboardState value = state != null ? (DashboardState) state.getValue() : null;
                // Any dashboard state other than DashboardLoaded leaves data null, so no
                // membership expiry is shown.
                DashboardLoaded loaded = value instanceof DashboardLoaded ? (DashboardLoaded) value : null;
                DashboardData data = loaded != null ? loaded.data : null;
                // Only data of the signed-in account with an available membership counts.
                DashboardData accountData = data != null
                        && f93.k(data.getBootstrap().getAccount().getUserId(), identityInfo != null ? identityInfo.userId : null)
                        && !data.getMembershipUnavailable() ? data : null;
                DashboardMembership membership = accountData != null ? accountData.getMembership() : null;
                MembershipSummary current = membership != null ? membership.getCurrent() : null;
                // expiresAt is set only for a current summary whose status passes f93.k with
                // "active" and whose expiry is after Instant.now(). A summary that expired one
                // second ago yields null.
                MembershipSummary activeMembership = current != null
                        && f93.k(current.getStatus(), "active")
                        && current.getExpiresAt().isAfter(Instant.now()) ? current : null;
                Instant expiresAt = activeMembership != null ? activeMembership.getExpiresAt() : null;
                PrivacyViewModel privacyViewModel = this.privacy;
                AccountDeletionViewModel sessionManager2 = this.sessionManager;
                // The full profile needs an identity plus privacy and sessionManager. If any of
                // them is missing, ComposeUiUtils.LoginScreen is shown instead.
                if (identityInfo != null && privacyViewModel != null && sessionManager2 != null) {
                    composer.X(-435852636);
                    String str2 = identityInfo.userId;
                    String str3 = identityInfo.email;
                    Action openNotifications;
                    // Both notification callbacks are built only when notifications is non-null,
                    // although each captures only scope, with codes 25 and 26.
                    if (this.notifications == null) {
                        composer.X(-435717167);
                        composer.p(false);
                        openNotifications = null;
                    } else {
                        composer.X(-435717166);
                        boolean h6 = composer.h(this.scope);
                        Object L12 = composer.L();
                        if (h6 || L12 == ComposeConstants.emptyToken) {
                            L12 = new CallbackAdapter(this.scope, 25);
                            composer.g0(L12);
                        }

                        openNotifications = (Action) L12;
                        composer.p(false);
                    }

                    Action openNotificationList;
                    if (this.notifications == null) {
                        composer.X(-435458999);
                        composer.p(false);
                        openNotificationList = null;
                    } else {
                        composer.X(-435458998);
                        boolean h7 = composer.h(this.scope);
                        Object L13 = composer.L();
                        if (h7 || L13 == ComposeConstants.emptyToken) {
                            L13 = new CallbackAdapter(this.scope, 26);
                            composer.g0(L13);
                        }

                        openNotificationList = (Action) L13;
                        composer.p(false);
                    }

                    ComposableContent2 repositoryContent;
                    // With no profileRepository, repositoryContent stays null. Otherwise an
                    // UpdateRequiredPanel over the repository is wrapped by na0.W.
                    if (this.profileRepository == null) {
                        composer.X(-434662051);
                        composer.p(false);
                        repositoryContent = null;
                    } else {
                        composer.X(-434662050);
                        repositoryContent = na0.W(-449778542, new UpdateRequiredPanel(this.profileRepository, 2, (byte) 0), composer);
                        composer.p(false);
                    }

                    boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
                    ComposableContent2 sessionContent;
                    if (this.session == null) {
                        composer.X(-433184560);
                        composer.p(false);
                        sessionContent = null;
                    } else {
                        composer.X(-433184559);
                        // Created on every call from the current identity and dashboard value,
                        // since it is not stored in the composer.
                        ProfileContent profileContent = new ProfileContent(identityInfo, value, this.session, this.uiState, this.profileSettings, this.purchases, this.checkout, 3);
                        sessionContent = na0.W(1071247367, profileContent, composer);
                        composer.p(false);
                    }

                    boolean h8 = composer.h(this.authSession);
                    Object L14 = composer.L();
                    if (h8 || L14 == ComposeConstants.emptyToken) {
                        // Refers to AuthSessionManager.logout on authSession, whose descriptor ()V
                        // takes no arguments and returns nothing. It is then passed on as
                        // logoutAction.
                        L14 = new NullaryMemberRef(0, this.authSession, AuthSessionManager.class, "logout", "logout()V", 0, 21);
                        composer.g0(L14);
                    }

                    NullaryMemberRef actionDispatcher3 = (NullaryMemberRef) L14;
                    ComposableContent2 loginContent = null;
                    // loginContent stays null when login is null. Otherwise
                    // ComposableContentFactory wraps a LogoutAction.
                    if (this.login == null) {
                        composer.X(-431337146);
                        composer.p(false);
                    } else {
                        composer.X(-431337145);
                        loginContent = ComposableContentFactory(composer, privacyViewModel, identityInfo);
                        composer.p(false);
                    }

                    Action logoutAction = (Action) actionDispatcher3;
                    boolean h9 = composer.h(this.authSession);
                    Object L15 = composer.L();
                    if (h9 || L15 == ComposeConstants.emptyToken) {
                        L15 = new Callback3(5, this.authSession);
                        composer.g0(L15);
                    }

                    Action action7 = (Action) L15;
                    boolean f5 = composer.f(this.modifier);
                    Object L16 = composer.L();
                    if (f5 || L16 == ComposeConstants.emptyToken) {
                        L16 = new UnitCallback(this.modifier, 15);
                        composer.g0(L16);
                    }

                    lh2 function15 = (lh2) L16;
                    boolean h10 = composer.h(this.uiState);
                    Object L17 = composer.L();
                    if (h10 || L17 == ComposeConstants.emptyToken) {
                        L17 = new RecordBinder(this.uiState, 0);
                        composer.g0(L17);
                    }

                    Action action8 = (Action) L17;
                    // Header and section content are built fresh on each call and given to na0.W
                    // with fixed numbers. Only the callbacks around them are stored.
                    ComposableContent2 headerContent = na0.W(-227872988, new ProfileHeaderContent(identityInfo, value, this.uiState, 13), composer);
                    ComposableContent2 sectionContent = na0.W(1813411491, new SectionContent(this.navigator, this.titleState, this.scope, 12), composer);
                    boolean f6 = composer.f(this.enabledState);
                    Object L18 = composer.L();
                    if (f6 || L18 == ComposeConstants.emptyToken) {
                        L18 = new StateSetter(this.enabledState, 15);
                        composer.g0(L18);
                    }

                    // The ninth argument is always null here. scope is passed directly, in
                    // addition to being captured inside several callbacks.
                    ProfileScreens.renderProfile(str2, str3, identityInfo.phone, privacyViewModel, sessionManager2, logoutAction, action7, function15, null, loginContent, expiresAt, action8, defaultContent, repositoryContent, sessionContent, headerContent, openNotifications, openNotificationList, sectionContent, booleanValue, (Action) L18, this.scope, composer, 4608);
                    composer.p(false);
                } else {
                    composer.X(-430017475);
                    boolean f7 = composer.f(this.modifier);
                    Object L19 = composer.L();
                    if (f7 || L19 == ComposeConstants.emptyToken) {
                        L19 = new UnitCallback(this.modifier, 16);
                        composer.g0(L19);
                    }

                    // The login fallback also receives onBack, wrapped in an ActionSlotContent
                    // with code 5 instead of the 6 used on Home.
                    ComposeUiUtils.LoginScreen(this.authSession, this.authViewModel, (lh2) L19, null, defaultContent, na0.W(1049218580, new ActionSlotContent(this.onBack, 5, (byte) 0), composer), composer, 196680, 8);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.X(-429365669);
                // Reached for any tab without its own screen, or for one whose required
                // dependencies are null.
                DashboardHelpers.renderTab(this.selectedTab, composer, 0);
                composer.p(false);
            }
        } else {
            composer.X(-438247448);
            ModifierHolder modifierHolder2 = this.historyQuery;
            // The History query is read from historyQuery on each call.
            String str4 = (String) modifierHolder2.getValue();
            boolean h11 = composer.h(this.scope);
            Object L20 = composer.L();
            if (h11 || L20 == ComposeConstants.emptyToken) {
                L20 = new CallbackAdapter(this.scope, 24);
                composer.g0(L20);
            }

            Action action9 = (Action) L20;
            boolean h12 = composer.h(this.navigator) | composer.h(this.scope);
            Object L21 = composer.L();
            if (h12 || L21 == ComposeConstants.emptyToken) {
                L21 = new MultiActionContinuation(5, this.navigator, this.scope);
                composer.g0(L21);
            }

            lh2 function16 = (lh2) L21;
            boolean f8 = composer.f(this.modifier);
            Object L22 = composer.L();
            if (f8 || L22 == ComposeConstants.emptyToken) {
                L22 = new UnitCallback(this.modifier, 14);
                composer.g0(L22);
            }

            lh2 function17 = (lh2) L22;
            // Unlike the other callbacks, this one has no change check. It is built only while the
            // slot still holds the empty token.
            Object L23 = composer.L();
            if (L23 == ComposeConstants.emptyToken) {
                L23 = new StateSetter(modifierHolder2, 14);
                composer.g0(L23);
            }

            HistoryListScreens.HistoryListScreen(this.historySearch, action9, function16, function17, this.playback, str4, (Action) L23, this.scope, composer, 1605640);
            composer.p(false);
        }
        // Every branch, including the one where O returned false, ends here with the same am7.a
        // result.
        return am7.a;
    }

    /**
     * Builds the login slot content from privacy, identity, authSession and login. It is called
     * only from the branch where login is non-null.
     */
    private ComposableContent2 ComposableContentFactory(sj2 composer, PrivacyViewModel privacyViewModel, IdentityInfo identityInfo) {
        return na0.W(-833888813, new LogoutAction(privacyViewModel, identityInfo, this.authSession, this.login, 4), composer);
    }
}
