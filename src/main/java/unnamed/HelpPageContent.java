package unnamed;

/**
 * The update routes' help page (SettingsScreenContent case 6, "updates/help"), written from its caller: the help topics
 * (HelpScreens.profileHelpScreen), whose way to write to support opens the sibling feedback route and whose back pops the
 * page. The caller builds it with kind 1 only.
 */
public final class HelpPageContent implements ComposeLambda {
    public final Router router;
    public final int kind;

    public HelpPageContent(Router router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Action feedback = LogoutAction.action(() -> Router.navigate(router, "updates/feedback"));
        HelpScreens.profileHelpScreen(feedback, new RouterAction(router, 18), null, (UiComposer) composer, 0);
        return am7.a;
    }
}
