package unnamed;

import cn.brisarel.mobile.MainActivity;
import cn.brisarel.mobile.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The activity's root content and its lambdas, picked by kind. 8 (MainActivity's setContent) is the main screen: a
 * navigation host with one destination per tab above the tab bar, under the update policy's banner or in place of its
 * blocking screen (SettingsScreens). 9 builds the host's graph, 10 is a tab's destination
 * (that tab's DashboardContent over the app graph's parts), 11 a tab item's click, 12 its navigate options and 13 the
 * screens' back action; 14 and 15 the notification list and settings that the profile opens; 16 the voice input page
 * (translation/audio) that the audio requests open, from any tab (kind 8's effect); 17 the legal analysis page
 * (legal_analysis) that the legal task requests open; 18 a history entry's page (history/detail/{historyId}, which
 * NavigationAction kind 1 and LegalActionCoroutine kind 6 navigate to): LegalComposableLambda case 3.
 */
public final class ContentBlock implements Action, Function1<Object, Object>, Function2<Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final Object owner;
    public final Router router;
    public final Tab tab;
    /** The sign-in screens' view model, one for the main screen: nothing else builds it. */
    public final AuthViewModel authViewModel;
    /** The shared audio file waiting on the voice input page (kinds 9 and 16), one for the main screen. */
    public final ModifierHolder sharedAudio;

    public ContentBlock(int kind, Object owner) {
        this(kind, owner, null, null, null);
    }

    public ContentBlock(int kind, Object owner, Router router, Tab tab, AuthViewModel authViewModel) {
        this(kind, owner, router, tab, authViewModel, null);
    }

    public ContentBlock(int kind, Object owner, Router router, Tab tab, AuthViewModel authViewModel, ModifierHolder sharedAudio) {
        this.kind = kind;
        this.owner = owner;
        this.router = router;
        this.tab = tab;
        this.authViewModel = authViewModel;
        this.sharedAudio = sharedAudio;
    }

    /** Kind 11: the tab's route on top of the start route, one entry a tab. Kind 13: back to the previous entry. */
    @Override
    public final Object invoke() {
        if (this.kind == 13) {
            this.router.popBackStack();
            return UnitValue.INSTANCE;
        }
        this.router.navigate(this.tab.kind, new ContentBlock(12, null, this.router, this.tab, null));
        return UnitValue.INSTANCE;
    }

    /** Kind 9: the graph, one route a tab, Home first. Kind 12: the options of a tab item's navigate. */
    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 12) {
            NavigationOptions options = (NavigationOptions) obj;
            options.popUpTo(Tab.Home.kind);
            options.launchSingleTop = true;
            return UnitValue.INSTANCE;
        }
        dz4 builder = (dz4) obj;
        for (Tab tab : Tab.values()) {
            ContentBlock destination = new ContentBlock(10, this.owner, this.router, tab, this.authViewModel);
            CoroutineScopeRunner.addNavigationRoute(builder, tab.kind, null, new ComposableContent2(destination, true, -1794250830 + tab.ordinal()), 254);
        }
        // The notification screens the profile's actions open (CallbackAdapter 25 and 26).
        CoroutineScopeRunner.addNavigationRoute(builder, "notifications/list", null,
                new ComposableContent2(new ContentBlock(14, this.owner, this.router, null, null), true, 757315742), 254);
        CoroutineScopeRunner.addNavigationRoute(builder, "notifications/settings", null,
                new ComposableContent2(new ContentBlock(15, this.owner, this.router, null, null), true, 193449301), 254);
        CoroutineScopeRunner.addNavigationRoute(builder, "translation/audio", null,
                new ComposableContent2(new ContentBlock(16, this.owner, this.router, null, null, this.sharedAudio), true, 2100232), 254);
        CoroutineScopeRunner.addNavigationRoute(builder, ImageTranslationRoute.ROUTE, null,
                new ComposableContent2(new ImageTranslationRoute((MainActivity) this.owner, this.router), true, 1479250340), 254);
        CoroutineScopeRunner.addNavigationRoute(builder, OfflineOcrRoute.ROUTE, null,
                new ComposableContent2(new OfflineOcrRoute((MainActivity) this.owner, this.router), true, -1322104561), 254);
        CoroutineScopeRunner.addNavigationRoute(builder, "legal_analysis", null,
                new ComposableContent2(new ContentBlock(17, this.owner, this.router, null, null), true, -1329561), 254);
        CoroutineScopeRunner.addNavigationRoute(builder, "history/detail/{historyId}", null,
                new ComposableContent2(new ContentBlock(18, this.owner, this.router, null, null), true, -1309425436), 254);
        return UnitValue.INSTANCE;
    }

    /** Kind 8: the main screen. */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return UnitValue.INSTANCE;
        }
        MainActivity activity = (MainActivity) this.owner;
        gz4 router = NavHosts.rememberNavController(composer);
        // Built from the parts the graph's session restorer holds (the same repository, auth preferences and scope).
        Object auth = composer.rememberedValue();
        if (auth == Composer.EMPTY) {
            SessionRestorer restorer = activity.container.sessionRestorer;
            auth = restorer == null ? null : new AuthViewModel(restorer.authRepository, restorer.preferences, restorer.scope);
            composer.updateRememberedValue(auth);
            // The session's start (once per manager): its auth config and the stored session restored.
            if (activity.container.authSessionManager != null) {
                activity.container.authSessionManager.start();
            }
        }
        ModifierHolder sharedAudio = remember(composer, null);
        LegalWorkbench legal = activity.container.offlineFeatures != null ? LegalWorkbench.of((OfflineFeatureController) activity.container.offlineFeatures.primary) : null;
        AuthViewModel authViewModel = (AuthViewModel) auth;
        PrivacyPreferences consent = activity.container.consentState;
        ModifierHolder decision = remember(composer, consent == null ? null : consent.getStatus());
        ComposableContent2 content = new ComposableContent2((Function2<Object, Object, Object>) (c, ch) -> {
            tabs(activity, router, authViewModel, sharedAudio, (Composer) c);
            openers(activity, router, legal, sharedAudio, (Composer) c);
            privacyPrompt(consent, decision, (Composer) c);
            return UnitValue.INSTANCE;
        }, true, -1175474583);
        ProfileRepository updates = activity.container.updateRepository;
        if (updates == null) {
            content.invoke(composer, 0);
            return UnitValue.INSTANCE;
        }
        // At each start of the screen, the update policy is asked afresh and a direct update collected (LaunchWorkerJob's
        // repeat on the lifecycle: SuspendingAction kind 2, RepositoryTask and CoroutineTask kind 3), until it is destroyed.
        LaunchWorkerJob repeat = new LaunchWorkerJob(1, updates, activity, activity.lifecycleRegistry);
        NodeUtils.launchEffect((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> repeat.invoke((kotlin.coroutines.Continuation) continuation), composer, updates);
        // An update the policy requires waits until no recording, translation or legal task is under way (SettingsScreenContent
        // case 5: the legal workbench loading, or its task prepared, reserving, running or of unknown status).
        boolean blocked = false;
        if (!updates.allowsNewWork()) {
            composer.startReplaceGroup(-1175474584);
            AudioRecordingViewModel recording = activity.container.audioRecordingViewModel;
            int status = recording == null ? 0 : ((AudioInputState) ConstantFlowFactory.collectAsState(recording.getUiState(), composer).getValue()).getStatus().ordinal();
            TranslationController translation = activity.container.translationController;
            Object request = translation == null ? null : ConstantFlowFactory.collectAsState(translation.getPublicState(), composer).getValue();
            blocked = (status >= RecordingStatus.RECORDING.ordinal() && status <= RecordingStatus.RUNNING.ordinal())
                    || request instanceof ChangeSetState || request instanceof TaskSubmittedState;
            if (legal != null) {
                LegalPage page = (LegalPage) ConstantFlowFactory.collectAsState(legal.getPage(), composer).getValue();
                CatalogEntry phase = page.getTask() != null ? page.getTask().getPhase() : null;
                blocked |= page.getUi().busy || phase == CatalogEntry.PREPARED || phase == CatalogEntry.RESERVING
                        || phase == CatalogEntry.RUNNING || phase == CatalogEntry.STATUS_UNKNOWN;
            }
            composer.endGroup(false);
        }
        SettingsScreens.renderSection(updates, blocked, null, content, (sj2) composer, 0);
        return UnitValue.INSTANCE;
    }

    /**
     * The requests that open a screen, collected while the navigation host shows (under the blocking update screen they
     * wait in their routers): a playback notification's OPEN opens its screen, a legal task's request (OPEN_LEGAL_TASK)
     * the legal page, an audio request (the voice input's, an audio task's OPEN, a shared file) the voice input, whichever tab shows.
     */
    private static void openers(MainActivity activity, gz4 router, LegalWorkbench legal, ModifierHolder sharedAudio, Composer composer) {
        if (activity.container.playbackQueue instanceof PlaybackRequests) {
            NodeUtils.launchEffect(((PlaybackRequests) activity.container.playbackQueue).opener(router, legal, activity.container.playbackController, activity.container.translationController), composer, router);
        }
        if (activity.container.tagHolder != null && legal != null) {
            NodeUtils.launchEffect(LegalRequestsOpener.opener((RequestRouter) activity.container.tagHolder.primary, legal, router), composer, legal);
        }
        if (activity.container.audioAssetStore != null) {
            NodeUtils.launchEffect(AudioRequests.opener((RequestRouter) activity.container.audioAssetStore.primary, activity.container.audioRecordingViewModel, router, sharedAudio), composer, activity.container.audioAssetStore);
        }
    }

    /**
     * The privacy policy's first-start prompt, under the main screen while no decision is stored (Pending): its accept
     * and decline store the decision (PrivacyPreferences.decide), which the image translation's check, the resume's
     * prefetch and the graph read.
     */
    private static void privacyPrompt(PrivacyPreferences consent, ModifierHolder decision, Composer composer) {
        composer.startReplaceGroup(-1175474581);
        if (decision.getValue() == ConsentDecision.Pending) {
            composer.showText(CursorColumns.stringResource(R.string.about_privacy_policy, composer), "privacy_prompt_title");
            composer.showText(CursorColumns.stringResource(R.string.privacy_prompt_message, composer), "privacy_prompt_message");
            for (boolean accepted : new boolean[] {true, false}) {
                composer.startButton(accepted ? "privacy_accept" : "privacy_decline", (Runnable) () -> decision.setValue(consent.decide(accepted)), true);
                composer.showText(CursorColumns.stringResource(accepted ? R.string.privacy_prompt_accept : R.string.privacy_prompt_decline, composer));
                composer.endButton();
            }
        }
        composer.endGroup(false);
    }

    /** The main screen's content: the navigation host with one destination per tab above the tab bar. */
    private static void tabs(MainActivity activity, gz4 router, AuthViewModel auth, ModifierHolder sharedAudio, Composer composer) {
        NavHosts.navHost(router, Tab.Home.kind, new ContentBlock(9, activity, router, null, auth, sharedAudio), composer);
        // The tab bar: each item puts its tab's route on top of home, once (single top).
        NavIcon[] icons = {NavIcon.TabHome, NavIcon.TabTranslate, NavIcon.TabLearn, NavIcon.TabHistory, NavIcon.TabProfile};
        composer.startReplaceGroup(-1175474582);
        for (Tab tab : Tab.values()) {
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.EMPTY) {
                onClick = new ContentBlock(11, null, router, tab, null);
                composer.updateRememberedValue(onClick);
            }
            composer.startButton("tab_" + tab.kind, onClick, true);
            composer.showImage("tab_icon_" + tab.kind, icons[tab.ordinal()].name());
            composer.showText(CursorColumns.stringResource(tab.label, composer));
            composer.endButton();
        }
        composer.endGroup(false);
    }

    /** Kind 10: the tab's screen, over the parts of the graph that the application built. */
    @Override
    public final Object invoke(Object scope, Object entry, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (!composer.O(changed & 1, (changed & 0x401) != 0x400)) {
            composer.R();
            return UnitValue.INSTANCE;
        }
        MainActivity activity = (MainActivity) this.owner;
        AppGraph graph = activity.container;
        if (this.kind == 16) {
            recording(graph.audioRecordingViewModel, graph.translationController, composer);
            return UnitValue.INSTANCE;
        }
        if (this.kind == 17) {
            // The question type home picked (the route's type argument), if any.
            String type = entry instanceof my4 ? ((my4) entry).arguments.getString("type") : null;
            LegalScreens.legalAnalysis(LegalWorkbench.of((OfflineFeatureController) graph.offlineFeatures.primary), graph.playbackController, new ContentBlock(13, null, this.router, null, null), type, composer);
            return UnitValue.INSTANCE;
        }
        if (this.kind == 18) {
            // The entry's page over the history's view model and state, the player, the clipboard; back to the previous entry; its delete confirmation.
            Object parts = composer.rememberedValue();
            if (parts == Composer.EMPTY) {
                parts = new Object[]{new ContentBlock(13, null, this.router, null, null), new AndroidResultStore(activity),
                        new MultiActionContinuation(5, graph.translationController, this.router)};
                composer.updateRememberedValue(parts);
            }
            Object[] held = (Object[]) parts;
            ModifierHolder state = ConstantFlowFactory.collectAsState(graph.historyViewModel.getUiState(), composer);
            new LegalComposableLambda((my4) entry, graph.playbackController, state, graph.historyViewModel, this.router, (Action) held[0],
                    (ResultStore) held[1], (lh2) held[2]).invoke(scope, composer, 0);
            // The page's delete asks first (this entry's only): confirmed, the entry is deleted and the page left; cancelled, it stays.
            HistorySearchViewModel history = graph.historyViewModel;
            String pending = ((HistoryUiState) state.getValue()).pendingDelete;
            HistoryDialogs.showDeleteConfirm(pending != null && pending.equals(((my4) entry).arguments.getString("historyId")) ? pending : null, new Action() {
                @Override
                public Object invoke() {
                    history.confirmDelete();
                    return ((Action) held[0]).invoke();
                }
            }, new Action() {
                @Override
                public Object invoke() {
                    history.cancelDelete();
                    return UnitValue.INSTANCE;
                }
            }, composer, 0);
            return UnitValue.INSTANCE;
        }
        if (this.kind != 10) {
            notifications(graph.notificationListViewModel, composer);
            return UnitValue.INSTANCE;
        }
        // Each screen state lives as long as the tab's entry: title, modifier, text, enabled and history query.
        ModifierHolder titleState = remember(composer, null);
        ModifierHolder modifier = remember(composer, null);
        ModifierHolder textState = remember(composer, "");
        ModifierHolder enabledState = remember(composer, Boolean.TRUE);
        ModifierHolder historyQuery = remember(composer, "");
        Object onBack = composer.rememberedValue();
        if (onBack == Composer.EMPTY) {
            onBack = new ContentBlock(13, null, this.router, this.tab, null);
            composer.updateRememberedValue(onBack);
        }
        // The phrasebook's source, read from the app's assets once per entry.
        Object phrasebook = composer.rememberedValue();
        if (phrasebook == Composer.EMPTY) {
            phrasebook = new LearningRepository(activity.getAssets());
            composer.updateRememberedValue(phrasebook);
        }
        DashboardContent content = new DashboardContent(this.tab, graph.dashboardViewModel, graph.membershipCatalogStore, graph.translationController,
                titleState, this.router, graph.analysisViewModel, graph.audioRecordingViewModel, modifier, graph.playbackController,
                textState, graph.localeConfig, graph.audioAssetStore, graph.dictionaryViewModel, (LearningRepository) phrasebook, graph.updateRepository, graph.historyViewModel,
                graph.authSessionManager, this.authViewModel, graph.privacyViewModel, graph.accountDeletionViewModel,
                graph.notificationListViewModel, graph.loginViewModel, enabledState, (Action) onBack, historyQuery,
                activity.getLifecycle(), graph.purchaseManager, graph.manualPaymentStore);
        if (this.tab != Tab.Home) {
            content.invoke(new sb0(0.0F, 0.0F, 0.0F, 0.0F), composer, 0);
            return UnitValue.INSTANCE;
        }
        // Home under the guide's banner (GuideContent.GuidePrompt, its home form: dismissable, home in the box below it),
        // the notification-permission prompt first.
        Router router = this.router;
        GuideContent.GuidePrompt(openGuideFeature(router), false, new ComposableContent2((Function2<Object, Object, Object>) (c, ch) -> {
            NotificationPrompt.show(activity, (Composer) c);
            content.invoke(new sb0(0.0F, 0.0F, 0.0F, 0.0F), c, 0);
            ImageTranslationRoute.entry(router, (Composer) c);
            OfflineOcrRoute.entry(router, (Composer) c);
            return UnitValue.INSTANCE;
        }, true, -1794250831), (sj2) composer, 0, 0);
        return UnitValue.INSTANCE;
    }

    /** A guide step's feature (home's banner, the profile's entry), opened where the app shows it: the translation tab as the tab bar opens it, the legal and image pages by their routes. */
    static lh2 openGuideFeature(Router tabs) {
        return feature -> {
            if (tabs != null && feature == FeatureKind.Translation) new ContentBlock(11, null, tabs, Tab.Translation, null).invoke();
            else if (tabs != null) Router.navigate(tabs, feature == FeatureKind.LegalAnalysis ? "legal_analysis" : ImageTranslationRoute.ROUTE);
            return am7.a;
        };
    }

    /**
     * Kinds 14 and 15: the notification inbox (loaded with its unread summary when it opens; a tapped notice opened
     * through the view model, its recorded target's tab then opened, a category loaded) and the notification settings (loaded when they open and on retry,
     * saved through the view model), each with back to the previous entry.
     */
    void notifications(NotificationListViewModel inbox, Composer composer) {
        Object back = composer.rememberedValue();
        if (back == Composer.EMPTY) {
            back = new ContentBlock(13, null, this.router, null, null);
            composer.updateRememberedValue(back);
            if (this.kind == 14) {
                inbox.reload();
            } else {
                inbox.retry();
            }
        }
        Action onBack = (Action) back;
        NotificationScreenState state = new NotificationScreenState(
                (NotificationListUiState) ConstantFlowFactory.collectAsState(inbox.getUiState(), composer).getValue(), null, 0);
        if (this.kind == 14) {
            // A tapped notice's recorded target opens its tab, as NavigationAction kind 2 does (HOME and MEMBERSHIP
            // the home tab, NONE nothing), then is cleared.
            NodeUtils.launchEffect((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
                inbox.openTarget(target -> {
                    if (target.tab != RouteTarget.NONE) {
                        CallbackAdapter.openTab(this.router, target.tab == RouteTarget.HISTORY ? Tab.History : target.tab == RouteTarget.LEARNING ? Tab.Learning : Tab.Home);
                    }
                    return kotlin.Unit.INSTANCE;
                });
                return am7.a;
            }, composer, state.list.target);
            NotificationScreens.notificationList(state, onBack, (Function1<Object, Object>) item -> {
                inbox.openNotification(((NotificationItem) item).id);
                return UnitValue.INSTANCE;
            }, onBack, (Function1<Object, Object>) category -> {
                inbox.load((NotificationCategory) category, true);
                return UnitValue.INSTANCE;
            }, new Action() {
                @Override
                public Object invoke() {
                    inbox.markAllRead();
                    return UnitValue.INSTANCE;
                }
            }, onBack, onBack, onBack, composer, 0);
        } else {
            kotlin.Pair settings = (kotlin.Pair) ConstantFlowFactory.collectAsState(inbox.getSettings(), composer).getValue();
            kotlin.Pair saving = (kotlin.Pair) ConstantFlowFactory.collectAsState(inbox.getPreferencesStatus(), composer).getValue();
            NotificationScreenState loaded = new NotificationScreenState(state.list, (SettingsSource) settings.getFirst(), (Long) settings.getSecond(),
                    (Boolean) saving.getFirst(), (TextValue2) saving.getSecond());
            // The settings page as ComposeRenderLambda case 12 draws it over the inbox's view model: back dismisses the
            // unread summary and goes up (else onBack), saves and retries go to the view model.
            new ComposeRenderLambda(12, onBack, inbox, this.router, onBack, new ModifierHolder(loaded)).invoke(new BoxContentScope() {
            }, composer, 0);
        }
    }

    /**
     * Kind 16: the card of a shared audio file waiting there, then the voice input page; an applied transcript becomes
     * the translation input (appended to the text there when asked: TranslationSubmitTask, the page then idle again), then
     * back to the previous entry. A result or a failure cancelled brings the page back to idle under the same session
     * (ResetSessionJob: its job's work cancelled, the session's tasks purged), for the next file or recording.
     */
    private void recording(AudioRecordingViewModel recording, TranslationController translation, Composer composer) {
        Object back = composer.rememberedValue();
        if (back == Composer.EMPTY) {
            back = new ContentBlock(13, null, this.router, null, null);
            composer.updateRememberedValue(back);
        }
        Action onBack = (Action) back;
        String input = translation.getTranslationState().getContent();
        zh2 onApply = new TranslationSubmitTask(translation, recording, this.router, 0);
        jh2 onDismiss = () -> {
            String session = recording.getSessionId();
            ResetSessionJob reset = new ResetSessionJob(recording, recording.getUiState().getValue().getJobId(), session, session, false);
            BuildersKt.launch(recording.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> reset.run(continuation));
            return UnitValue.INSTANCE;
        };
        // The page's requests (its view model's events: permissions, a file to pick, the settings) carried out while it shows.
        ModifierHolder requests = remember(composer, null);
        if (requests.getValue() == null) {
            requests.setValue(AudioPageRequests.handler((MainActivity) this.owner, recording));
        }
        NodeUtils.launchEffect(AudioPageRequests.collector(recording, (ActionRequestHandler) requests.getValue()), composer, recording);
        RecordingScreens.sharedAudioCard(recording, this.sharedAudio, (sj2) composer);
        RecordingScreens.recordingScreen(recording, null, input, onDismiss, onApply, onBack, null, onBack, (sj2) composer, 0);
    }

    /** A state held across compositions, made from initial the first time (the tab screens keep theirs with it too). */
    static ModifierHolder remember(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = new ModifierHolder(initial);
            composer.updateRememberedValue(value);
        }
        return (ModifierHolder) value;
    }
}
