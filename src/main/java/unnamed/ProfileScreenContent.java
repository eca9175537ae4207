/*
 * Navigation-graph setup for the profile area. The constructor only stores nineteen captured
 * dependencies. When invoked with a RouteBuilder, it registers ten "profile/..." routes. Each
 * route wraps a screen object built from a subset of those dependencies in a ComposableContent2
 * with its own integer key. All routes pass null and 254 as the other two arguments.
 */
package unnamed;

import java.time.Instant;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileScreenContent implements Function1 {
    public final ComposableContent2 navigator;
    public final UserRepository userRepository;
    public final ComposableContent2 settingsState;
    public final ComposeLambda accountState;
    public final String userId;
    public final Router scaffold;
    public final PrivacyViewModel profileStore;
    public final Action deletionAction;
    public final Action exportAction;
    public final ComposableContent2 legalState;
    public final Action feedbackAction;
    public final Action helpAction;
    public final SuspendFunction2 permissionsContent;
    public final MutableState dialogState;
    public final SuspendFunction2 legalContent;
    public final String deletionToken;
    public final AccountDeletionViewModel deletionController;
    public final Action securityAction;
    public final Instant lastSignInTime;

    /**
     * dialogState arrives as a ModifierHolder but is stored in a MutableState field, which
     * compiles only because ModifierHolder is assignable to MutableState.
     */
    public ProfileScreenContent(ComposableContent2 navigator, UserRepository userRepository, ComposableContent2 settingsState,
            ComposeLambda accountState, String userId, Router scaffold, PrivacyViewModel profileStore,
            Action deletionAction, Action exportAction, ComposableContent2 legalState, Action feedbackAction,
            Action helpAction, SuspendFunction2 permissionsContent, ModifierHolder dialogState,
            SuspendFunction2 legalContent, String deletionToken, AccountDeletionViewModel deletionController,
            Action securityAction, Instant lastSignInTime) {
        this.navigator = navigator;
        this.userRepository = userRepository;
        this.settingsState = settingsState;
        this.accountState = accountState;
        this.userId = userId;
        this.scaffold = scaffold;
        this.profileStore = profileStore;
        this.deletionAction = deletionAction;
        this.exportAction = exportAction;
        this.legalState = legalState;
        this.feedbackAction = feedbackAction;
        this.helpAction = helpAction;
        this.permissionsContent = permissionsContent;
        this.dialogState = dialogState;
        this.legalContent = legalContent;
        this.deletionToken = deletionToken;
        this.deletionController = deletionController;
        this.securityAction = securityAction;
        this.lastSignInTime = lastSignInTime;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteBuilder builder = (RouteBuilder) obj;
        // The root screen takes 14 of the 19 dependencies. legalContent, the deletion token and
        // controller, securityAction and lastSignInTime are left to other routes.
        ProfileRootScreen rootScreen = new ProfileRootScreen(this.navigator, this.userRepository, this.settingsState, this.accountState, this.userId, this.scaffold, this.profileStore, this.deletionAction, this.exportAction, this.legalState, this.feedbackAction, this.helpAction, this.permissionsContent, this.dialogState);
        // Each route's screen gets its own integer key in ComposableContent2. All ten routes pass
        // the same true flag.
        NavRoutes.addRoute(builder, "profile/root", null, new ComposableContent2(rootScreen, true, -214871541), 254);
        // The first argument picks the ProfileSectionScreen variant: 4 here with settingsState, 2
        // for security with accountState, and 3 for general with userRepository.
        ProfileSectionScreen membershipScreen = new ProfileSectionScreen(4, this.settingsState, this.scaffold);
        NavRoutes.addRoute(builder, "profile/membership", null, new ComposableContent2(membershipScreen, true, 2046679362), 254);
        // Consent and feedback share ProfileFormScreen and differ only by the last argument, 1
        // here and 0 for feedback.
        ProfileFormScreen consentScreen = new ProfileFormScreen(this.profileStore, this.scaffold, this.dialogState, 1);
        NavRoutes.addRoute(builder, "profile/consent", null, new ComposableContent2(consentScreen, true, 785871235), 254);
        // Permissions and help share ProfileInfoScreen (variants 2 and 3) and receive only the
        // scaffold. permissionsContent goes to the root screen instead.
        ProfileInfoScreen permissionsScreen = new ProfileInfoScreen(this.scaffold, 2);
        NavRoutes.addRoute(builder, "profile/permissions", null, new ComposableContent2(permissionsScreen, true, -474936892), 254);
        ProfileInfoScreen helpScreen = new ProfileInfoScreen(this.scaffold, 3);
        NavRoutes.addRoute(builder, "profile/help", null, new ComposableContent2(helpScreen, true, -1735745019), 254);
        ProfileFormScreen feedbackScreen = new ProfileFormScreen(this.profileStore, this.scaffold, this.dialogState, 0);
        NavRoutes.addRoute(builder, "profile/feedback", null, new ComposableContent2(feedbackScreen, true, 1298414150), 254);
        // The legal route is the only user of legalContent.
        LegalScreen legalScreen = new LegalScreen(this.scaffold, this.legalState, this.legalContent);
        NavRoutes.addRoute(builder, "profile/legal", null, new ComposableContent2(legalScreen, true, 37606023), 254);
        // The deletion route alone uses the deletion token, controller, securityAction and last
        // sign-in time, along with the deletion action.
        DeletionScreen deletionScreen = new DeletionScreen(this.deletionToken, this.deletionController, this.securityAction, this.scaffold, this.lastSignInTime, this.deletionAction);
        NavRoutes.addRoute(builder, "profile/deletion", null, new ComposableContent2(deletionScreen, true, -1223202104), 254);
        ProfileSectionScreen securityScreen = new ProfileSectionScreen(2, this.accountState, this.scaffold);
        NavRoutes.addRoute(builder, "profile/security", null, new ComposableContent2(securityScreen, true, 1810957065), 254);
        ProfileSectionScreen generalScreen = new ProfileSectionScreen(3, this.userRepository, this.scaffold);
        NavRoutes.addRoute(builder, "profile/general", null, new ComposableContent2(generalScreen, true, 550148938), 254);
        return Unit.INSTANCE;
    }
}
