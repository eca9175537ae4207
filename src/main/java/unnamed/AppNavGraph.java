/*
 * Registers screen routes on a RouteBuilder for one of two route sets, chosen by caseIndex. Each
 * constructor fixes caseIndex, 0 for the three auth/ routes and 1 for the six main routes, and
 * stores its arguments in shared fields whose meaning depends on that case. invoke receives the
 * RouteBuilder and casts the fields back to the types its branch expects. It then builds one
 * screen lambda per route and passes each, wrapped in a ComposableContent2, to
 * CoroutineScopeRunner.addNavigationRoute in a fixed order, and returns VoidValue.INSTANCE.
 */
package unnamed;

public final class AppNavGraph implements ActionSource {
    /**
     * Picks the branch of invoke: 0 registers the auth routes, and any other value falls to the
     * default branch with the main routes. Only the constructors set it.
     */
    public final int caseIndex;
    /**
     * The Object-typed fields below carry different arguments per case. Each assignment in a
     * constructor must match the cast applied to the same field in that branch of invoke, or
     * building the graph throws ClassCastException.
     */
    public final Object deps;
    public final Object session;
    public final Router navController;
    public final Object stateA;
    public final ModifierHolder recoveryState;
    public final ModifierHolder registrationState;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final ComposableBlock userRepository;
    public final Object navigationHost;
    public final Object stateF;

    /**
     * Case 0 constructor. The Router parameter named analytics is stored as navController.
     * content3 to content6 land in stateB to stateE, and invoke later reads stateB as a
     * ReadableState.
     */
    public AppNavGraph(PhoneBinding phoneBinding, AuthSessionManager authSessionManager, Router analytics, BiAction biAction, ModifierHolder content, ModifierHolder content2, ModifierHolder content3, ModifierHolder content4, ModifierHolder content5, ModifierHolder content6, ComposableContent2 composableContent, LoginCallback loginCallback, ModifierHolder content7) {
        this.caseIndex = 0;
        this.deps = phoneBinding;
        this.session = authSessionManager;
        this.navController = analytics;
        this.stateA = biAction;
        this.recoveryState = content;
        this.registrationState = content2;
        this.stateB = content3;
        this.stateC = content4;
        this.stateD = content5;
        this.stateE = content6;
        this.userRepository = composableContent;
        this.navigationHost = loginCallback;
        this.stateF = content7;
    }

    /**
     * Case 1 constructor, with a different field mapping from case 0: openBindPhone goes to stateB
     * and acceptPhoneBinding to stateF. Here stateB is later read as an Action rather than a
     * ReadableState.
     */
    public AppNavGraph(Action acceptPrivacyContinue, ModifierHolder canContinue, ScreenStateHolder privacyReviewOpen, Router displayHost, TaskScope coroutineScope, Action updatePrivacyPolicyUrl, ReferenceListCallback openPrivacyPolicy, ActionSource updateContextSummary, ModifierHolder phoneBinding, Action acceptPhoneBinding, Action openBindPhone, ComposableBlock deps, ComposeLambda sessionManager) {
        this.caseIndex = 1;
        this.deps = acceptPrivacyContinue;
        this.recoveryState = canContinue;
        this.session = privacyReviewOpen;
        this.navController = displayHost;
        this.stateA = coroutineScope;
        this.stateC = updatePrivacyPolicyUrl;
        this.stateD = openPrivacyPolicy;
        this.stateE = updateContextSummary;
        this.registrationState = phoneBinding;
        this.stateF = acceptPhoneBinding;
        this.stateB = openBindPhone;
        this.userRepository = deps;
        this.navigationHost = sessionManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is cast to RouteBuilder in both branches, so callers must pass the builder being
        // configured.
        switch (this.caseIndex) {
            case 0: {
                PhoneBinding phoneBinding = (PhoneBinding) this.deps;
                AuthSessionManager authSessionManager = (AuthSessionManager) this.session;
                BiAction biAction = (BiAction) this.stateA;
                // Requires the content3 argument of the first constructor to also be a
                // ReadableState, because it is handed to the login screen as one.
                ReadableState readableState = (ReadableState) this.stateB;
                ModifierHolder content = (ModifierHolder) this.stateC;
                ModifierHolder content2 = (ModifierHolder) this.stateD;
                ModifierHolder content3 = (ModifierHolder) this.stateE;
                ComposableContent2 composableContent2 = (ComposableContent2) this.userRepository;
                LoginCallback loginCallback = (LoginCallback) this.navigationHost;
                ModifierHolder content4 = (ModifierHolder) this.stateF;
                RouteBuilder routeBuilder = (RouteBuilder) obj;
                // The login screen receives ten values, including the router and both typed
                // ModifierHolder fields, which need no cast.
                AuthScreenLambda authScreenLambda = new AuthScreenLambda(phoneBinding, authSessionManager, this.navController, biAction, this.recoveryState, this.registrationState, readableState, content, content2, content3);
                // Every route is added with null as the third argument and 254 as the last. The
                // ComposableContent2 wrapper pairs the screen lambda with true and an integer that
                // differs per route.
                CoroutineScopeRunner.addNavigationRoute(routeBuilder, "auth/login", null, new ComposableContent2(authScreenLambda, true, 1928297218), 254);
                // The recovery screen gets the ComposableBlock from userRepository, which the
                // first constructor filled with its ComposableContent2 argument.
                RecoveryScreenLambda recoveryScreenLambda = new RecoveryScreenLambda(authSessionManager, this.navController, composableContent2, content, content2, content3);
                CoroutineScopeRunner.addNavigationRoute(routeBuilder, "auth/recovery", null, new ComposableContent2(recoveryScreenLambda, true, 1912672235), 254);
                // Registration uses recoveryState, the login callback, the router and the last
                // ModifierHolder.
                RegistrationScreenLambda registrationScreenLambda = new RegistrationScreenLambda(this.recoveryState, loginCallback, this.navController, content4);
                CoroutineScopeRunner.addNavigationRoute(routeBuilder, "auth/registration", null, new ComposableContent2(registrationScreenLambda, true, -1481227126), 254);
                return VoidValue.INSTANCE;
            }
            default: {
                // This branch also runs for any caseIndex other than 0. Here navigationHost is
                // read as a ComposeLambda, not the LoginCallback of case 0.
                Action action = (Action) this.deps;
                ScreenStateHolder screenStateHolder = (ScreenStateHolder) this.session;
                TaskScope taskScope = (TaskScope) this.stateA;
                Action action2 = (Action) this.stateC;
                ReferenceListCallback referenceListCallback = (ReferenceListCallback) this.stateD;
                ActionSource actionSource = (ActionSource) this.stateE;
                Action action3 = (Action) this.stateF;
                Action action4 = (Action) this.stateB;
                ComposeLambda composeLambda = (ComposeLambda) this.navigationHost;
                RouteBuilder routeBuilder2 = (RouteBuilder) obj;
                // The workbench screen captures the coroutine scope, several actions and the
                // ModifierHolder stored in registrationState.
                WorkbenchScreenLambda workbenchScreenLambda = new WorkbenchScreenLambda(action, this.recoveryState, screenStateHolder, this.navController, taskScope, action2, referenceListCallback, actionSource, this.registrationState);
                CoroutineScopeRunner.addNavigationRoute(routeBuilder2, "workbench", null, new ComposableContent2(workbenchScreenLambda, true, 1297562975), 254);
                // The references and review routes share ListScreenLambda and the same captures;
                // only the trailing 0 or 1 differs between the two.
                ListScreenLambda listScreenLambda = new ListScreenLambda(screenStateHolder, this.recoveryState, action2, 0);
                CoroutineScopeRunner.addNavigationRoute(routeBuilder2, "references", null, new ComposableContent2(listScreenLambda, true, 440329878), 254);
                ListScreenLambda listScreenLambda2 = new ListScreenLambda(screenStateHolder, this.recoveryState, action2, 1);
                CoroutineScopeRunner.addNavigationRoute(routeBuilder2, "review", null, new ComposableContent2(listScreenLambda2, true, 116321495), 254);
                TaskScreenLambda taskScreenLambda = new TaskScreenLambda(this.recoveryState, this.navController, screenStateHolder, action3, action2);
                CoroutineScopeRunner.addNavigationRoute(routeBuilder2, "task", null, new ComposableContent2(taskScreenLambda, true, -207686888), 254);
                // RecoveryScreenLambda is reused for the legal-result route, whose path template
                // carries a requestId segment. Its arguments here come from the main graph's
                // fields, not the auth ones.
                RecoveryScreenLambda recoveryScreenLambda2 = new RecoveryScreenLambda(this.recoveryState, this.navController, screenStateHolder, action2, action4, this.userRepository);
                CoroutineScopeRunner.addNavigationRoute(routeBuilder2, "legal-result/{requestId}", null, new ComposableContent2(recoveryScreenLambda2, true, -531695271), 254);
                // The materials screen receives 1, the ComposeLambda and the action read from
                // stateC.
                MaterialsScreenLambda materialsScreenLambda = new MaterialsScreenLambda(1, composeLambda, action2);
                CoroutineScopeRunner.addNavigationRoute(routeBuilder2, "materials", null, new ComposableContent2(materialsScreenLambda, true, -855703654), 254);
                return VoidValue.INSTANCE;
            }
        }
    }
}
