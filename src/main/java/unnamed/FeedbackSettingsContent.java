/*
 * Composable lambda body that draws one of two profile screens, picked by classId: 0 draws the
 * feedback form and any other value draws the privacy settings. Both branches read the current
 * ProfileUiState from the shared state delegate. They then build callbacks bound to the view model
 * and router, cache each one in the composer, and pass them to the screen's render method. When
 * the composer check fails, R is called on the composer and nothing is rendered.
 */
package unnamed;

public final class FeedbackSettingsContent implements ComposableFunction {
    public final aw6 $uiState$delegate;
    public final int classId;
    public final Router $navController;
    public final PrivacyViewModel $viewModel;

    public FeedbackSettingsContent(PrivacyViewModel privacyViewModel, Router router, aw6 mutableState, int i) {
        this.classId = i;
        this.$viewModel = privacyViewModel;
        this.$navController = router;
        this.$uiState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // classId is fixed at construction, so a given instance always draws the same screen.
        switch (this.classId) {
            case 0: {
                vk _c = (vk) obj;
                sj2 composer = (sj2) obj2;
                int intValue = (Integer) obj3;
                _c.getClass();
                // The check gets the low bit of the flags and whether bits 0 and 4 differ from
                // exactly 16. For flags 16 the second argument is false; for 17 it is true.
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    ProfileUiState uiState = (ProfileUiState) this.$uiState$delegate.getValue();
                    PrivacyViewModel privacyViewModel = this.$viewModel;
                    boolean categoryChanged = composer.h(privacyViewModel);
                    Object categoryRef = composer.L();
                    // Every callback below is cached the same way. It is rebuilt only when h
                    // reports the view model changed, or when L still yields
                    // ComposeConstants.empty, as on first composition; the new object is then
                    // stored with g0. Otherwise the stored object is reused, so the screen
                    // receives the identical callback on each recomposition.
                    if (categoryChanged || categoryRef == ComposeConstants.empty) {
                        categoryRef = new UnaryMemberRef(1, privacyViewModel, PrivacyViewModel.class, "updateFeedbackCategory",
                                "updateFeedbackCategory(Lcn/brisarel/mobile/feature/profile/SupportFeedbackCategory;)V",
                                0, 2);
                        composer.g0(categoryRef);
                    }
                    // The double cast narrows the cached Object to the function type the feedback
                    // screen expects.
                    lh2 onCategoryChange = (lh2) (MemberReference) categoryRef;
                    boolean descriptionChanged = composer.h(privacyViewModel);
                    Object descriptionRef = composer.L();
                    if (descriptionChanged || descriptionRef == ComposeConstants.empty) {
                        descriptionRef = new UnaryMemberRef(1, privacyViewModel, PrivacyViewModel.class, "updateFeedbackDescription",
                                "updateFeedbackDescription(Ljava/lang/String;)V", 0, 3);
                        composer.g0(descriptionRef);
                    }
                    lh2 onDescriptionChange = (lh2) (MemberReference) descriptionRef;
                    boolean submitChanged = composer.h(privacyViewModel);
                    Object submitRef = composer.L();
                    if (submitChanged || submitRef == ComposeConstants.empty) {
                        // Submit takes no argument, so it uses a nullary reference, unlike the two
                        // update callbacks.
                        submitRef = new NullaryMemberRef(0, privacyViewModel, PrivacyViewModel.class, "submitFeedback", "submitFeedback()V", 0, 15);
                        composer.g0(submitRef);
                    }
                    Action onSubmit = (Action) (MemberReference) submitRef;
                    Router router = this.$navController;
                    // The back action is keyed on the router rather than the view model, so only a
                    // different router produces a new action.
                    boolean routerChanged = composer.h(router);
                    Object backAction = composer.L();
                    if (routerChanged || backAction == ComposeConstants.empty) {
                        backAction = new RouterAction(router, 18);
                        composer.g0(backAction);
                    }
                    // Arguments are positional: the null fills the sixth parameter and the
                    // trailing 8 is a fixed flags value.
                    FeedbackScreen.render(uiState, onCategoryChange, onDescriptionChange, onSubmit, (Action) backAction, null, composer, 8);
                } else {
                    composer.R();
                }
                return am7.a;
            }
            // Any classId other than 0 lands here and draws the privacy screen.
            default: {
                vk _c2 = (vk) obj;
                sj2 composer2 = (sj2) obj2;
                int intValue2 = (Integer) obj3;
                _c2.getClass();
                if (composer2.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ProfileUiState uiState = (ProfileUiState) this.$uiState$delegate.getValue();
                    PrivacyViewModel privacyViewModel = this.$viewModel;
                    boolean improvementChanged = composer2.h(privacyViewModel);
                    Object improvementRef = composer2.L();
                    if (improvementChanged || improvementRef == ComposeConstants.empty) {
                        // The consent setters take a boolean, matching the Z in the JVM signature
                        // string.
                        UnaryMemberRef ref = new UnaryMemberRef(1, privacyViewModel, PrivacyViewModel.class, "setImprovementConsent", "setImprovementConsent(Z)V", 0,
                                0);
                        composer2.g0(ref);
                        improvementRef = ref;
                    }
                    lh2 onImprovementConsent = (lh2) (MemberReference) improvementRef;
                    boolean cloudChanged = composer2.h(privacyViewModel);
                    Object cloudRef = composer2.L();
                    if (cloudChanged || cloudRef == ComposeConstants.empty) {
                        UnaryMemberRef ref = new UnaryMemberRef(1, privacyViewModel, PrivacyViewModel.class, "setCloudProcessingConsent",
                                "setCloudProcessingConsent(Z)V", 0, 1);
                        composer2.g0(ref);
                        cloudRef = ref;
                    }
                    lh2 onCloudConsent = (lh2) (MemberReference) cloudRef;
                    Router router = this.$navController;
                    boolean routerChanged = composer2.h(router);
                    Object backAction = composer2.L();
                    if (routerChanged || backAction == ComposeConstants.empty) {
                        backAction = new RouterAction(router, 19);
                        composer2.g0(backAction);
                    }
                    Action onBack = (Action) backAction;
                    boolean reloadChanged = composer2.h(privacyViewModel);
                    Object reloadRef = composer2.L();
                    if (reloadChanged || reloadRef == ComposeConstants.empty) {
                        reloadRef = new NullaryMemberRef(0, privacyViewModel, PrivacyViewModel.class, "reload", "reload()V", 0, 14);
                        composer2.g0(reloadRef);
                    }
                    Action onReload = (Action) (MemberReference) reloadRef;
                    // The two PrivacyCallback objects differ only in their int argument, 0 or 1,
                    // and each is cached separately.
                    boolean firstCallbackChanged = composer2.h(privacyViewModel);
                    Object firstCallback = composer2.L();
                    if (firstCallbackChanged || firstCallback == ComposeConstants.empty) {
                        firstCallback = new PrivacyCallback(privacyViewModel, 0);
                        composer2.g0(firstCallback);
                    }
                    lh2 onFirstCallback = (lh2) firstCallback;
                    boolean secondCallbackChanged = composer2.h(privacyViewModel);
                    Object secondCallback = composer2.L();
                    if (secondCallbackChanged || secondCallback == ComposeConstants.empty) {
                        secondCallback = new PrivacyCallback(privacyViewModel, 1);
                        composer2.g0(secondCallback);
                    }
                    // Here the null sits between onBack and onReload, so the parameter order
                    // differs from the feedback screen's.
                    PrivacyScreen.render(uiState, onImprovementConsent, onCloudConsent, onBack, null, onReload, onFirstCallback, (lh2) secondCallback, composer2, 8);
                } else {
                    composer2.R();
                }
                // Both branches return the unit value whether they rendered or skipped.
                return am7.a;
            }
        }
    }
}
