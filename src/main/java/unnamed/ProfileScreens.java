package unnamed;

import cn.brisarel.mobile.R;
import java.time.Instant;

/**
 * The profile tab while someone is signed in (DashboardContent): a nav host of its own over the profile's pages, which
 * the first commit's profile graph ProfileScreenContent registers (their bodies, ProfileRouteScreens.kt, draw them with
 * the pieces here), starting at the overview (ProfileOverviewContent): the privacy view model's profile (/api/user/bootstrap, loaded once
 * for the account), the account card (the header slot), the membership (shown in place while the tab host's flag is
 * on, with a way to hide it, else a row opening its page), the update panel and the features section, the notification,
 * security, privacy and support rows, a reload and, with no security page, the deletion row and sign-out, then the help row
 * (the help page, HelpScreens, whose support row opens the feedback page) and the feature guide's entry
 * (GuideContent.GuideEntry). Each row opens its
 * page under its "profile/" route (ProfileSections), whose first button goes back; the consent and feedback pages are
 * FeedbackSettingsContent's over the same state; the security page holds the deletion row, opening the deletion page
 * over the AccountDeletionViewModel, whose end is the accepted deletion's action; the legal page is the first
 * commit's legal catalog (ProfileHelpers.LegalCatalog); the permissions and language pages are written here. The scoped slot is the legal catalog's
 * document slot; the message callback and the modifier are not used yet.
 */
public final class ProfileScreens {
    private ProfileScreens() {
    }

    public static void renderProfile(String userId, String email, String phone, PrivacyViewModel privacy, AccountDeletionViewModel deletion, Action onLogout, Action onDeletionAccepted,
            lh2 onMessage, Object modifier, ComposableContent2 securityContent, Instant expiresAt, Action onRefresh, ComposableContent2 content,
            ComposableContent2 updateContent, ComposableContent2 membershipContent, ComposableContent2 headerContent, Action openNotifications,
            Action openNotificationSettings, ComposableContent2 sectionContent, boolean membershipShown, Action hideMembership, Router tabs, Composer composer, int changed) {
        composer.startReplaceGroup(-1874906213);
        gz4 router = NavHosts.rememberNavController(composer);
        ModifierHolder stateHolder = ConstantFlowFactory.collectAsState(privacy.uiState, composer);
        // The profile is loaded once for each account that shows it.
        Object loadedFor = composer.rememberedValue();
        if (loadedFor == ComposeConstants.emptyToken || !userId.equals(((ModifierHolder) loadedFor).getValue())) {
            privacy.loadProfile();
            loadedFor = new ModifierHolder(userId);
            composer.updateRememberedValue(loadedFor);
        }
        // The first commit's profile graph (ProfileScreenContent) registers the ten pages, built from the tab host's slots
        // and actions; what the overview shows beyond its arguments comes in the host (UserRepository).
        UserRepository host = new UserRepository(email, phone, expiresAt, membershipShown, hideMembership, openNotifications,
                openNotificationSettings, tabs);
        SuspendFunction2 overviewSlot = updateContent == null && sectionContent == null ? null : (c, ch) -> {
            Composer.invoke(updateContent, c, 0);
            return Composer.invoke(sectionContent, c, 0);
        };
        SuspendFunction2 legalSlot = updateContent == null ? null : (c, ch) -> Composer.invoke(updateContent, c, 0);
        Object pages = new ProfileScreenContent(headerContent, host, membershipContent, securityContent, userId, router, privacy, onLogout, onRefresh,
                content, open(router, "profile/feedback"), open(router, "profile/help"), overviewSlot, stateHolder, legalSlot, userId, deletion,
                onDeletionAccepted, expiresAt);
        NavHosts.navHost(router, "profile/root", pages, composer);
        composer.end(false);
    }

    /** A page holding one slot of the tab host's: a back button (its menu label) above the slot, and the deletion row below it on the security page (the first commit's security page, LogoutAction, draws both, handed these actions). */
    static void sectionPage(int label, Object slot, Router router, boolean deletionRow, Composer composer) {
        Action back = new Action() {
            @Override
            public Object invoke() {
                router.popBackStack();
                return am7.a;
            }
        };
        // The membership page (ProfileContent kind 3, the first commit's MembershipScreenLambda) has its own back.
        if (slot instanceof m01 && ((m01) slot).block instanceof ProfileContent) {
            ((ProfileContent) ((m01) slot).block).onBack = back;
            Composer.invoke(slot, composer, 0);
            return;
        }
        // The account security page (LogoutAction) has its own back and deletion rows: they get the page's.
        if (slot instanceof m01 && ((m01) slot).block instanceof LogoutAction) {
            ((LogoutAction) ((m01) slot).block).routes(back, deletionRow ? open(router, "profile/deletion") : null);
            Composer.invoke(slot, composer, 0);
            return;
        }
        composer.startButton("profile_back", back, true);
        composer.showText(CursorColumns.stringResource(label, composer));
        composer.endButton();
        Composer.invoke(slot, composer, 0);
        // The account's deletion row sits on its security page (the overview shows it only with no such page).
        if (deletionRow) {
            composer.startButton("profile_menu_deletion", open(router, "profile/deletion"), true);
            composer.showText(CursorColumns.stringResource(R.string.profile_menu_deletion, composer));
            composer.endButton();
        }
    }

    /**
     * The interface language page: the app's languages, the one in use marked; a pick is kept in the interface
     * language's preferences (the application's LocaleConfig), which the screens, notifications and services localize by.
     */
    static void languagePage(Router router, Composer composer) {
        LocaleConfig locale = ((cn.brisarel.mobile.BrisarelApplication) composer.context.getApplicationContext()).getAppState().localeConfig;
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeConstants.emptyToken) {
            remembered = new ModifierHolder(locale.language());
            composer.updateRememberedValue(remembered);
        }
        ModifierHolder current = (ModifierHolder) remembered;
        composer.startButton("profile_back", new RouterAction(router, 18), true);
        composer.showText(CursorColumns.stringResource(R.string.profile_menu_language, composer));
        composer.endButton();
        for (AppLanguage language : AppLanguage.ENTRIES) {
            composer.startButton("language_" + language.tag, LogoutAction.action(() -> {
                locale.setLanguage(language);
                current.setValue(language);
                // The screens take it from the activity's configuration: the activity is recreated, as Android does
                // when the app's locales change.
                ((android.app.Activity) composer.context).recreate();
            }), language != current.getValue());
            composer.showText((language == current.getValue() ? "* " : "") + CursorColumns.stringResource(
                    language == AppLanguage.LAO ? R.string.playback_language_lao : R.string.playback_language_chinese, composer));
            composer.endButton();
        }
    }

    /**
     * The permissions page: the permissions the app asks for, each with its state as the system reports it now
     * (PermissionChecker), read again each time the page shows.
     */
    static void permissionsPage(Router router, Composer composer) {
        composer.startButton("profile_back", new RouterAction(router, 18), true);
        composer.showText(CursorColumns.stringResource(R.string.profile_menu_permissions, composer));
        composer.endButton();
        PermissionSnapshot snapshot = new PermissionChecker(composer.context).collectPermissionStatus();
        permission("camera", R.string.image_entry_camera, snapshot.camera, composer);
        permission("microphone", R.string.permission_microphone, snapshot.recordAudio, composer);
        permission("notifications", R.string.profile_menu_notifications, snapshot.notifications, composer);
        permission("network", R.string.help_network_title, snapshot.internet, composer);
    }

    /** One permission's row: its title and its state, tagged by its key. */
    private static void permission(String key, int title, PermissionState state, Composer composer) {
        composer.showText(CursorColumns.stringResource(title, composer));
        int status = state == PermissionState.ALLOWED ? R.string.permission_status_allowed
                : state == PermissionState.DENIED ? R.string.permission_status_denied : R.string.permission_status_unavailable;
        composer.showText(CursorColumns.stringResource(status, composer), "profile_permission_" + key + "_status");
    }

    /**
     * The account deletion page, composed by the first commit's ProfileDeletionScreen: this holds its state (the
     * password typed, the confirmation pending, the timing chosen, its date and timing error) and connects the account's
     * current deletion request (AccountDeletionViewModel.connect, once). The timing is now, or at the membership's end while one
     * runs; a confirmed deletion sends the password and the timing. Once the server deleted the account and its local
     * data is wiped, the page hands the end of the session on (onDeletionAccepted). The account pages call it too
     * (AccountPageContent's deletion page, ComposeContentLambda2 kind 5); the modifier and their state action are not used yet.
     */
    public static void deletionPage(String userId, AccountDeletionViewModel deletion, jh2 onDeletionAccepted, jh2 onBack, Object modifier, Instant expiresAt,
            jh2 onStateAction, Composer composer, int changed) {
        Object form = composer.rememberedValue();
        if (form == ComposeConstants.emptyToken) {
            deletion.connect(userId);
            form = new ModifierHolder[]{new ModifierHolder(""), new ModifierHolder(null), new ModifierHolder(RequestParams.IMMEDIATE),
                    new ModifierHolder(null), new ModifierHolder(false), new ModifierHolder(false)};
            composer.updateRememberedValue(form);
        }
        ModifierHolder[] states = (ModifierHolder[]) form;
        ModifierHolder password = states[0];
        ModifierHolder mode = states[2];
        ModifierHolder timingError = states[4];
        ModifierHolder ended = states[5];
        Object focus = composer.rememberedValue();
        if (focus == ComposeConstants.emptyToken) {
            focus = new yb2();
            composer.updateRememberedValue(focus);
        }
        ScreenDisplayState state = (ScreenDisplayState) ConstantFlowFactory.collectAsState(deletion.getStateFlow(), composer).getValue();
        if (state.completed && !Boolean.TRUE.equals(ended.getValue())) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                deletion.getStateFlow().setValue(ScreenDisplayState.copyOf(state, null, false, false, null, null, 47));
                onDeletionAccepted.invoke();
            });
        }
        ended.setValue(state.completed);
        // The timing is checked against the membership: a deletion at its end needs one that has not ended.
        Instant scheduledAt = mode.getValue() == RequestParams.MEMBERSHIP_EXPIRY ? expiresAt : null;
        jh2 checkTiming = () -> {
            timingError.setValue(mode.getValue() == RequestParams.MEMBERSHIP_EXPIRY && (expiresAt == null || expiresAt.isBefore(Instant.now())));
            return am7.a;
        };
        zh2 delete = new zh2() {
            @Override
            public Object u(Object chosen, Object at) {
                deletion.requestDeletion(userId, (String) password.getValue(), (RequestParams) chosen);
                return am7.a;
            }
        };
        new ProfileDeletionScreen("profile_deletion", password, states[1], onBack, !state.loaded && state.inProgress, state,
                () -> {
                    deletion.connect(userId);
                    return am7.a;
                }, expiresAt != null, true, false, mode, !state.inProgress && userId != null, states[3], timingError, scheduledAt,
                checkTiming, (yb2) focus, delete).u(composer, 0);
    }

    static void renderOverview(String userId, UserRepository host, PrivacyViewModel privacy, ProfileUiState state, Router router, Action onLogout,
            Action onRefresh, SuspendFunction2 updateSlot, ComposableContent2 membershipContent, ComposableContent2 headerContent,
            Object securityContent, Action openFeedback, Action openHelp, Composer composer) {
        String email = host.email;
        Instant expiresAt = host.expiresAt;
        boolean membershipShown = host.membershipShown;
        Action hideMembership = host.hideMembership;
        zh2 membershipSlot = null;
        jh2 membershipAction = null;
        if (membershipContent != null && membershipShown) {
            membershipSlot = new zh2() {
                @Override
                public Object invoke(Object c, Object ch) {
                    Composer.invoke(membershipContent, c, 0);
                    ((Composer) c).startButton("profile_membership_hide", hideMembership, hideMembership != null);
                    ((Composer) c).showText(CursorColumns.stringResource(R.string.playback_action_close, (Composer) c));
                    ((Composer) c).endButton();
                    return am7.a;
                }
            };
        } else if (membershipContent != null) {
            membershipAction = open(router, "profile/membership");
        }
        bi2 accountCard = headerContent == null ? null : (scope, c, ch) -> Composer.invoke(headerContent, c, 0);
        Action reload = new Action() {
            @Override
            public Object invoke() {
                privacy.reload();
                if (onRefresh != null) {
                    onRefresh.invoke();
                }
                return am7.a;
            }
        };
        String title = email != null && !email.isEmpty() ? email : host.phone != null ? host.phone : userId;
        new ProfileOverviewContent(title, state, membershipSlot, membershipAction, updateSlot == null ? null : new zh2() {
            @Override
            public Object invoke(Object c, Object ch) {
                return updateSlot.invoke(c, ch);
            }
        }, openFeedback, open(router, "profile/legal"),
                securityContent == null ? null : open(router, "profile/security"), open(router, "profile/deletion"), reload, onLogout, accountCard, userId,
                expiresAt != null ? expiresAt.toEpochMilli() : 0L, open(router, "profile/general"),
                host.openNotifications, host.openNotificationSettings, open(router, "profile/consent"), open(router, "profile/permissions")).k(new sb0(0.0F, 0.0F, 0.0F, 0.0F), composer, 0);
        // The help row (the tab host's help action; the overview's support group holds feedback and legal only).
        composer.startButton("profile_menu_help", openHelp, true);
        composer.showText(CursorColumns.stringResource(R.string.help_title, composer));
        composer.endButton();
        // The feature guide's profile entry (GuideContent.GuideEntry: its steps in a dialog, kept in feature_guide_v1).
        GuideContent.GuideEntry(ContentBlock.openGuideFeature(host.tabs), (sj2) composer, 0);
    }

    static Action open(Router router, String route) {
        return LogoutAction.action(() -> Router.navigate(router, route));
    }
}
