/*
 * Renders one of five account pages inside a composable lambda, picked by the integer kind fixed
 * at construction: a column of support cards (0), the legal catalog (1), feedback or login (2),
 * account security (3), and account deletion (any other value). Each page reads the session's
 * state flow from the shared AccountPageState and turns a non-null event into identity info. Pages
 * 2, 3 and the default build their real screen only when the view models they need are present;
 * otherwise they run an effect built from the router. Click handlers and member references are
 * kept in the composer's remembered slots and rebuilt only when the object they wrap changes.
 */
package unnamed;

import cn.brisarel.mobile.core.model.MembershipSummary;
import cn.brisarel.mobile.feature.home.DashboardData;
import cn.brisarel.mobile.feature.home.DashboardMembership;

import java.time.Instant;

public final class AccountPageContent implements ComposeLambda {
    public final Router navigator;
    public final AccountPageState state;
    /**
     * Selects the switch branch in invoke: 0 to 3 each pick their own page, and every other value
     * falls to the default branch.
     */
    public final int kind;

    /**
     * Fixes kind to 1, so this instance always renders the branch that calls
     * ProfileHelpers.LegalCatalog.
     */
    public AccountPageContent(Router router, AccountPageState state) {
        this.kind = 1;
        this.navigator = router;
        this.state = state;
    }

    /**
     * Takes kind as given with no range check, so values outside 0 to 3 land in the default
     * branch.
     */
    public AccountPageContent(AccountPageState state, Router router, int kind) {
        this.kind = kind;
        this.state = state;
        this.navigator = router;
    }

    @Override
    public final Object invoke(Object scopeArg, Object wrapperArg, Object composerArg, Object changed) {
        int variant = kind;
        Boolean verified = null;
        ComposableContent2 profileContent = null;
        Object resolved = null;
        ContentScope scope = (ContentScope)scopeArg;
        Wrapper wrapper = (Wrapper)wrapperArg;
        sj2 composer = (sj2)composerArg;
        ((Integer)changed).intValue();
        // getClass() acts only as a null check here: a null scope or wrapper throws
        // NullPointerException before anything is composed.
        scope.getClass();
        wrapper.getClass();
        AccountPageState accountPageState = this.state;
        AuthSessionManager session = accountPageState.authSession;
        // rememberedValue returns this sentinel for a slot that has never been written, so
        // comparing against it tells first composition apart from recomposition.
        Object emptyToken = ComposeConstants.emptyToken;
        UnitResult unit = UnitResult.INSTANCE;
        Router router = this.navigator;
        switch(variant) {
            case 0: {
                kotlinx.coroutines.flow.StateFlow stateFlow;
                if(session != null) {
                    stateFlow = session.getSessionState();
                } else {
                    stateFlow = null;
                }
                ObservedState status;
                // Both branches consume a group, so the slot layout has the same shape whether or
                // not a flow exists; the empty group takes the place the observation call would
                // use.
                if(stateFlow == null) {
                    composer.startGroup(-1302015720);
                    composer.endGroup(false);
                    status = null;
                }
                else {
                    status = p81.f(composer, 96546825, stateFlow, composer, false);
                }
                // resolved becomes non-null only when the session has emitted an event, and it
                // later decides whether the account card is shown.
                if(status != null) {
                    UiEvent event = (UiEvent)status.getValue();
                    if(event != null) {
                        resolved = DashboardHelpers.toIdentity(event);
                    }
                }
                // The column modifier combines fill-size and surface-colour settings, adds 16 of
                // padding on every side, and is tagged "update.support.page" through
                // rememberModifier.
                TextResource textResource = CameraComposeUtils.rememberModifier(RecordMapper.padAll(wb3.M0(fl7.m(SizeModifiers.fillSize, PaletteTokens.SURFACE, oj0.v0), wb3.L0(composer), true), 16.0F), "update.support.page");
                // Children are spaced 12 apart.
                SpacedArrangement spec = new SpacedArrangement(12.0F, true, new Check(7));
                ColumnPolicy policy = ColumnLayouts.measurePolicy(spec, wd0.r0, composer, 6);
                // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high and
                // low halves.
                int keyHashCode = Long.hashCode(composer.compoundKeyHash);
                Category localMap = composer.currentLocalMap();
                TextResource materialized = Logger2.materialize(composer, textResource);
                e21.j.getClass();
                // Node order matters: open the node, create it on first insertion or reuse it on
                // recomposition, then apply the setters. The endGroup(true) after the last card
                // closes it, so every card composed in between becomes a child of this column.
                composer.startNode();
                if(composer.inserting) {
                    composer.createNode(rp3.V0);
                }
                else {
                    composer.useNode();
                }
                // Measure policy, local map, key hash and the materialized modifier are pushed
                // onto the node in this order.
                TextLengthUtil.provideValue(NodeSetters.setMeasurePolicy, composer, policy);
                TextLengthUtil.provideValue(NodeSetters.setLocalMap, composer, localMap);
                Integer keyHash = keyHashCode;
                TextLengthUtil.provideValue(NodeSetters.setKeyHash, composer, keyHash);
                TextLengthUtil.updateKeyHash(composer);
                TextLengthUtil.provideValue(NodeSetters.setModifier, composer, materialized);
                // Remember pattern used throughout: a new RouterAction is built only when the
                // router differs from the last composition or the slot is still empty, so the card
                // keeps the same click object across recompositions. Remembered slots are read in
                // call order, so adding or reordering cards changes which slot each read sees.
                boolean leadingChanged = composer.changed(router);
                Object onLeadingClick = composer.rememberedValue();
                if(leadingChanged || onLeadingClick == emptyToken) {
                    onLeadingClick = new RouterAction(router, 1);
                    composer.updateRememberedValue(onLeadingClick);
                }
                UiComposables.showTextCard((Action)onLeadingClick, null, false, null, null, null, SupportComposables.leadingContent, composer, 805306368, 510);
                // Text between the first card and the rest, styled with the body style of the
                // current typography.
                k87.b(CursorColumns.stringResource(2131691533, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale)composer.consume(TypographyLocals.LOCAL)).bodyStyle, composer, 0, 0, 131070);
                boolean helpChanged = composer.changed(router);
                Object onHelpClick = composer.rememberedValue();
                if(helpChanged || onHelpClick == emptyToken) {
                    onHelpClick = new RouterAction(router, 2);
                    composer.updateRememberedValue(onHelpClick);
                }
                Action helpAction = (Action)onHelpClick;
                d82 fullWidth = SizeModifiers.fillMaxWidth;
                // The help, legal and account cards share a full-width modifier with a minimum
                // height of 48, each with its own tag.
                UiComposables.showTextCard(helpAction, CameraComposeUtils.rememberModifier(SizeModifiers.heightIn(fullWidth, 48.0F, 0.0F, 2), "update.support.help"), false, null, null, null, SupportComposables.helpContent, composer, 805306416, 508);
                boolean legalChanged = composer.changed(router);
                Object onLegalClick = composer.rememberedValue();
                if(legalChanged || onLegalClick == emptyToken) {
                    onLegalClick = new RouterAction(router, 3);
                    composer.updateRememberedValue(onLegalClick);
                }
                UiComposables.showTextCard((Action)onLegalClick, CameraComposeUtils.rememberModifier(SizeModifiers.heightIn(fullWidth, 48.0F, 0.0F, 2), "update.support.legal"), false, null, null, null, SupportComposables.legalContent, composer, 805306416, 508);
                // Example: with a signed-out session, resolved stays null, so only the first three
                // cards render and the empty group below is used instead.
                if(resolved != null && accountPageState.loginViewModel != null) {
                    composer.startGroup(-610838291);
                    boolean accountChanged = composer.changed(router);
                    Object onAccountClick = composer.rememberedValue();
                    if(accountChanged || onAccountClick == emptyToken) {
                        onAccountClick = new RouterAction(router, 4);
                        composer.updateRememberedValue(onAccountClick);
                    }
                    UiComposables.showTextCard((Action)onAccountClick, CameraComposeUtils.rememberModifier(SizeModifiers.heightIn(fullWidth, 48.0F, 0.0F, 2), "update.support.account"), false, null, null, null, SupportComposables.accountContent, composer, 805306416, 508);
                    composer.endGroup(false);
                }
                else {
                    // The empty group has its own key, which keeps the no-card branch separate
                    // from the card branch in the slot table.
                    composer.startGroup(-610586509);
                    composer.endGroup(false);
                }
                // true closes the node opened by startNode above, ending the column.
                composer.endGroup(true);
                break;
            }
            case 1: {
                // The catalog gets empty content for one slot, and for the profile slot it gets
                // null when no profile repository exists.
                ComposableContent2 content = ContentDefaults.emptyContent;
                boolean routerChanged = composer.changed(router);
                Object rememberedValue = composer.rememberedValue();
                if(routerChanged || rememberedValue == emptyToken) {
                    rememberedValue = new RouterAction(router, 6);
                    composer.updateRememberedValue(rememberedValue);
                }
                Action onClick = (Action)rememberedValue;
                ProfileRepository pr = accountPageState.profileRepository;
                // The two group keys differ by one, so the path with profile content and the path
                // without keep separate slots; the single endGroup below closes whichever group
                // was opened.
                if(pr == null) {
                    composer.startGroup(864216919);
                }
                else {
                    composer.startGroup(864216920);
                    profileContent = ComposableLambdas.rememberLambda(-2103094787, new ProfileContent(pr, 0, (byte) 0), composer);
                    resolved = profileContent;
                }
                composer.endGroup(false);
                ProfileHelpers.LegalCatalog(onClick, null, content, profileContent, composer, 0);
                break;
            }
            case 2: {
                ComposableContent2 content = ContentDefaults.emptyContent;
                kotlinx.coroutines.flow.StateFlow stateFlow;
                if(session != null) {
                    stateFlow = session.getSessionState();
                } else {
                    stateFlow = null;
                }
                ObservedState status;
                if(stateFlow == null) {
                    composer.startGroup(1914043199);
                    composer.endGroup(false);
                    status = null;
                }
                else {
                    status = p81.f(composer, 1170121986, stateFlow, composer, false);
                }
                UiEvent event;
                IdentityInfo info;
                // event is read only when status exists, so info stays null both when there is no
                // session and when the session has not emitted.
                if(status != null && (event = (UiEvent)status.getValue()) != null) {
                    info = DashboardHelpers.toIdentity(event);
                }
                else {
                    info = null;
                }
                PrivacyViewModel pvm = accountPageState.privacyViewModel;
                // Three outcomes in priority order: a known identity with a privacy view model
                // shows the feedback form; failing that, a session with an auth view model shows
                // the login screen; failing both, an effect built from the router runs.
                if(info != null && pvm != null) {
                    composer.startGroup(1914193488);
                    String userId = info.userId;
                    boolean loadChanged = composer.changed(pvm);
                    Object loadEffect = composer.rememberedValue();
                    // The effect object is rebuilt only when the view model instance changes, not
                    // when userId changes.
                    if(loadChanged || loadEffect == emptyToken) {
                        loadEffect = new ViewModelEffect(pvm, null, 0);
                        composer.updateRememberedValue(loadEffect);
                    }
                    NodeUtils.launchEffect(pvm, userId, (SuspendFunction2)loadEffect, composer);
                    // The form is drawn from the current value of the view model's uiState flow.
                    ProfileUiState uiState = (ProfileUiState)ConstantFlowFactory.collectAsState(pvm.uiState, composer).getValue();
                    boolean categoryChanged = composer.changed(pvm);
                    Object categoryReference = composer.rememberedValue();
                    if(categoryChanged || categoryReference == emptyToken) {
                        // The update methods of the view model are wrapped as member references
                        // and cached the same way, so the form gets stable callbacks until the
                        // view model changes. The string arguments are the method name and its JVM
                        // signature.
                        categoryReference = new ActionDispatcher4(1, pvm, PrivacyViewModel.class, "updateFeedbackCategory", "updateFeedbackCategory(Lcn/brisarel/mobile/feature/profile/SupportFeedbackCategory;)V", 0, 7);
                        composer.updateRememberedValue(categoryReference);
                    }
                    lh2 onCategoryChange = (lh2)(MemberReference)categoryReference;
                    boolean descriptionChanged = composer.changed(pvm);
                    Object descriptionReference = composer.rememberedValue();
                    if(descriptionChanged || descriptionReference == emptyToken) {
                        descriptionReference = new ActionDispatcher4(1, pvm, PrivacyViewModel.class, "updateFeedbackDescription", "updateFeedbackDescription(Ljava/lang/String;)V", 0, 8);
                        composer.updateRememberedValue(descriptionReference);
                    }
                    lh2 onDescriptionChange = (lh2)(MemberReference)descriptionReference;
                    boolean submitChanged = composer.changed(pvm);
                    Object submitReference = composer.rememberedValue();
                    if(submitChanged || submitReference == emptyToken) {
                        submitReference = new NullaryMemberRef(0, pvm, PrivacyViewModel.class, "submitFeedback", "submitFeedback()V", 0, 15);
                        composer.updateRememberedValue(submitReference);
                    }
                    Action onSubmit = (Action)(MemberReference)submitReference;
                    boolean routerChanged = composer.changed(router);
                    Object onClose = composer.rememberedValue();
                    if(routerChanged || onClose == emptyToken) {
                        onClose = new RouterAction(router, 5);
                        composer.updateRememberedValue(onClose);
                    }
                    FeedbackScreen.render(uiState, onCategoryChange, onDescriptionChange, onSubmit, (Action)onClose, null, composer, 8);
                    composer.endGroup(false);
                }
                else if(session != null && accountPageState.authViewModel != null) {
                    composer.startGroup(1914571533);
                    AuthViewModel vm2 = accountPageState.authViewModel;
                    Object routeFactory = composer.rememberedValue();
                    // Keyed on nothing: the route factory is created on first composition and
                    // reused for as long as this slot exists.
                    if(routeFactory == emptyToken) {
                        routeFactory = new LegalDocumentRoute(18);
                        composer.updateRememberedValue(routeFactory);
                    }
                    ComposeUiUtils.LoginScreen(session, vm2, (lh2)routeFactory, null, content, null, composer, 456, 40);
                    composer.endGroup(false);
                }
                else {
                    // Fallback when neither screen can be built: a RouterEffect tagged 0 is passed
                    // to emptyEffect with UnitResult as its key.
                    composer.startGroup(1170143325);
                    boolean routerChanged = composer.changed(router);
                    Object effect = composer.rememberedValue();
                    if(routerChanged || effect == emptyToken) {
                        effect = new RouterEffect(router, null, 0);
                        composer.updateRememberedValue(effect);
                    }
                    NodeUtils.emptyEffect((SuspendFunction2)effect, composer, unit);
                    composer.endGroup(false);
                }
                break;
            }
            case 3: {
                ComposableContent2 content = ContentDefaults.emptyContent;
                kotlinx.coroutines.flow.StateFlow stateFlow;
                if(session != null) {
                    stateFlow = session.getSessionState();
                } else {
                    stateFlow = null;
                }
                ObservedState status;
                if(stateFlow == null) {
                    composer.startGroup(-1331054882);
                    composer.endGroup(false);
                    status = null;
                }
                else {
                    status = p81.f(composer, 1342536067, stateFlow, composer, false);
                }
                UiEvent event;
                IdentityInfo info;
                if(status != null && (event = (UiEvent)status.getValue()) != null) {
                    info = DashboardHelpers.toIdentity(event);
                }
                else {
                    info = null;
                }
                LoginViewModel lvm = accountPageState.loginViewModel;
                // The security page needs both an identity and a login view model. The privacy
                // view model is optional and only feeds the email-verified flag.
                if(info != null && lvm != null) {
                    composer.startGroup(-1330888225);
                    PrivacyViewModel pvm = accountPageState.privacyViewModel;
                    kotlinx.coroutines.flow.StateFlow profileFlow;
                    if(pvm != null) {
                        profileFlow = pvm.uiState;
                    }
                    else {
                        profileFlow = null;
                    }
                    ObservedState profileState;
                    if(profileFlow == null) {
                        composer.startGroup(-1330838626);
                        composer.endGroup(false);
                        profileState = null;
                    }
                    else {
                        profileState = p81.f(composer, 1342543043, profileFlow, composer, false);
                    }
                    ProfileUiState ps;
                    if(profileState != null) {
                        ps = (ProfileUiState)profileState.getValue();
                    }
                    else {
                        ps = null;
                    }
                    // verified stays null unless the profile state and its bootstrap both exist.
                    // Example: no privacy view model gives a null profileFlow, then a null ps, and
                    // the page receives null for verified.
                    if(ps != null) {
                        ProfileBootstrap pb = ps.bootstrap;
                        if(pb != null) {
                            verified = pb.emailVerified;
                            resolved = verified;
                        }
                    }
                    // Logout and password-recovery references are keyed on the session; the two
                    // router actions below are keyed on the router.
                    boolean logoutChanged = composer.changed(session);
                    Object logoutReference = composer.rememberedValue();
                    if(logoutChanged || logoutReference == emptyToken) {
                        logoutReference = new NullaryMemberRef(0, session, AuthSessionManager.class, "logout", "logout()V", 0, 21);
                        composer.updateRememberedValue(logoutReference);
                    }
                    MemberReference onLogout = (MemberReference)logoutReference;
                    boolean recoveryChanged = composer.changed(session);
                    Object recoveryReference = composer.rememberedValue();
                    if(recoveryChanged || recoveryReference == emptyToken) {
                        recoveryReference = new NullaryMemberRef(0, session, AuthSessionManager.class, "newPasswordRecovery", "newPasswordRecovery()Lcn/brisarel/mobile/feature/auth/PasswordRecoveryViewModel;", 0, 12);
                        composer.updateRememberedValue(recoveryReference);
                    }
                    MemberReference onRecovery = (MemberReference)recoveryReference;
                    boolean firstChanged = composer.changed(router);
                    Object firstAction = composer.rememberedValue();
                    if(firstChanged || firstAction == emptyToken) {
                        firstAction = new RouterAction(router, 10);
                        composer.updateRememberedValue(firstAction);
                    }
                    Action onFirst = (Action)firstAction;
                    boolean secondChanged = composer.changed(router);
                    Object secondAction = composer.rememberedValue();
                    if(secondChanged || secondAction == emptyToken) {
                        secondAction = new RouterAction(router, 11);
                        composer.updateRememberedValue(secondAction);
                    }
                    AccountSecurityScreens.AccountSecurityContent(info, verified, lvm, onFirst, (Action)secondAction, (Action)onLogout, (Action)onRecovery, content, session, composer, 134218248);
                    composer.endGroup(false);
                }
                else {
                    // Fallback uses a RouterEffect tagged 1 when identity or login view model is
                    // missing.
                    composer.startGroup(1342555101);
                    boolean routerChanged = composer.changed(router);
                    Object effect = composer.rememberedValue();
                    if(routerChanged || effect == emptyToken) {
                        effect = new RouterEffect(router, null, 1);
                        composer.updateRememberedValue(effect);
                    }
                    NodeUtils.emptyEffect((SuspendFunction2)effect, composer, unit);
                    composer.endGroup(false);
                }
                break;
            }
            default: {
                kotlinx.coroutines.flow.StateFlow stateFlow;
                if(session != null) {
                    stateFlow = session.getSessionState();
                } else {
                    stateFlow = null;
                }
                ObservedState status;
                if(stateFlow == null) {
                    composer.startGroup(-281185667);
                    composer.endGroup(false);
                    status = null;
                }
                else {
                    status = p81.f(composer, 1514950148, stateFlow, composer, false);
                }
                UiEvent event;
                IdentityInfo info;
                if(status != null && (event = (UiEvent)status.getValue()) != null) {
                    info = DashboardHelpers.toIdentity(event);
                }
                else {
                    info = null;
                }
                // The deletion page needs an identity and an account-deletion view model. The
                // dashboard view model is optional and only supplies the membership expiry.
                AccountDeletionViewModel sessionManager2 = accountPageState.accountManager;
                DashboardViewModel dashboard = accountPageState.dashboardViewModel;
                kotlinx.coroutines.flow.StateFlow dashboardFlow;
                if(dashboard != null) {
                    dashboardFlow = dashboard.getUiState();
                }
                else {
                    dashboardFlow = null;
                }
                ObservedState dashboardState;
                if(dashboardFlow == null) {
                    composer.startGroup(-281022979);
                    composer.endGroup(false);
                    dashboardState = null;
                }
                else {
                    dashboardState = p81.f(composer, 1514955396, dashboardFlow, composer, false);
                }
                DashboardState value;
                if(dashboardState != null) {
                    value = (DashboardState)dashboardState.getValue();
                }
                else {
                    value = null;
                }
                DashboardLoaded loaded;
                // Any dashboard state other than DashboardLoaded, including null, leaves loaded
                // null and so gives a null expiry.
                if(value instanceof DashboardLoaded) {
                    loaded = (DashboardLoaded)value;
                }
                else {
                    loaded = null;
                }
                // expiry of the active membership, only when the dashboard belongs to the signed-in account
                Instant expiry;
                if(loaded != null) {
                    DashboardData db = loaded.data;
                    if(db != null) {
                        // The dashboard data is dropped when it belongs to another user or its
                        // membership is marked unavailable. When info is null the comparison is
                        // against null, so the data is kept only if the account's userId is also
                        // null.
                        if(!java.util.Objects.equals(db.getBootstrap().getAccount().getUserId(), info != null ? info.userId : null)
                                || db.getMembershipUnavailable()) {
                            db = null;
                        }
                        if(db != null) {
                            DashboardMembership dm = db.getMembership();
                            if(dm != null) {
                                MembershipSummary current = dm.getCurrent();
                                if(current != null) {
                                    // The membership is kept only if its status equals exactly
                                    // "active" and it expires after the current instant. Example:
                                    // "active" expiring tomorrow yields that Instant, while
                                    // "active" expiring an hour ago, or a status of "expired",
                                    // yields null.
                                    if(!java.util.Objects.equals(current.getStatus(), "active")
                                            || !current.getExpiresAt().isAfter(Instant.now())) {
                                        current = null;
                                    }
                                    if(current != null) {
                                        expiry = current.getExpiresAt();
                                    }
                                    else {
                                        expiry = null;
                                    }
                                }
                                else {
                                    expiry = null;
                                }
                            }
                            else {
                                expiry = null;
                            }
                        }
                        else {
                            expiry = null;
                        }
                    }
                    else {
                        expiry = null;
                    }
                }
                else {
                    expiry = null;
                }
                // expiry is computed before this check, so it is derived even when the fallback
                // branch runs.
                if(info != null && sessionManager2 != null) {
                    composer.startGroup(-280617932);
                    String userId = info.userId;
                    boolean sessionChanged = composer.changed(session);
                    Object deletionReference = composer.rememberedValue();
                    // The deletion-completion reference is keyed on the session, so it is rebuilt
                    // when a different session object arrives.
                    if(sessionChanged || deletionReference == emptyToken) {
                        NullaryMemberRef reference = new NullaryMemberRef(0, session, AuthSessionManager.class, "completeAcceptedAccountDeletion", "completeAcceptedAccountDeletion()V", 0, 13);
                        composer.updateRememberedValue(reference);
                        deletionReference = reference;
                    }
                    Action onDeletionAccepted = (Action)(MemberReference)deletionReference;
                    boolean routerChanged = composer.changed(router);
                    Object routerAction = composer.rememberedValue();
                    if(routerChanged || routerAction == emptyToken) {
                        routerAction = new RouterAction(router, 9);
                        composer.updateRememberedValue(routerAction);
                    }
                    Action onNavigate = (Action)routerAction;
                    // The ContinuationWrapper over the whole page state is rebuilt only when
                    // accountPageState changes.
                    boolean stateChanged = composer.changed(accountPageState);
                    Object stateAction = composer.rememberedValue();
                    if(stateChanged || stateAction == emptyToken) {
                        stateAction = new ContinuationWrapper(5, accountPageState);
                        composer.updateRememberedValue(stateAction);
                    }
                    // expiry may be null here for any of the reasons traced above.
                    ProfileScreens.deletionPage(userId, sessionManager2, onDeletionAccepted, onNavigate, null, expiry, (Action)stateAction, composer, 64);
                    composer.endGroup(false);
                }
                else {
                    // Fallback uses a RouterEffect tagged 2 when identity or the deletion view
                    // model is missing.
                    composer.startGroup(1514977470);
                    boolean routerChanged = composer.changed(router);
                    Object effect = composer.rememberedValue();
                    if(routerChanged || effect == emptyToken) {
                        effect = new RouterEffect(router, null, 2);
                        composer.updateRememberedValue(effect);
                    }
                    NodeUtils.emptyEffect((SuspendFunction2)effect, composer, unit);
                    composer.endGroup(false);
                }
                break;
            }
        }
        // Every branch returns unit; the page itself is produced only through calls on the
        // composer.
        return unit;
    }
}
