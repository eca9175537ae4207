package unnamed;

/**
 * The tab screens' navigation actions over the main screen's router (DashboardContent), picked by kind: 25 the
 * notification list and 26 the notification settings, as the profile's menu shows them (its Notifications and
 * Notification settings rows; the profile builds both only with a notification view model);
 * the others, which the code doesn't pin, go to the main screen's tabs: 24 (the history list) to the translation tab,
 * 27 and 28 (the translation screen, without and with recording) to the history tab, and 29 (the learning screen's
 * sign-in prompt, dictionary_login) to the profile tab, where the signed-out user signs in.
 */
public final class CallbackAdapter implements Action {
    public final Router router;
    public final int kind;

    public CallbackAdapter(Router router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    /** A tab's route on top of home, once (single top), as the tab bar's items navigate. */
    static void openTab(Router router, Tab tab) {
        router.navigate(tab.kind, (kotlin.jvm.functions.Function1<Object, Object>) obj -> {
            NavigationOptions options = (NavigationOptions) obj;
            options.popUpTo(Tab.Home.kind);
            options.launchSingleTop = true;
            return am7.a;
        });
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 25:
                Router.navigate(this.router, "notifications/list");
                break;
            case 26:
                Router.navigate(this.router, "notifications/settings");
                break;
            case 27:
            case 28:
                openTab(this.router, Tab.History);
                break;
            case 29:
                openTab(this.router, Tab.Profile);
                break;
            default:
                openTab(this.router, Tab.Translation);
                break;
        }
        return am7.a;
    }
}
