package unnamed;

/**
 * The tab screens' navigation actions over the main screen's router (DashboardContent), picked by kind: 24 the
 * history list's start of a translation (the translation tab), 25 the notification settings, 26 the notification
 * list, 27 and 28 the translation screen's image translation (without and with recording), 29 the learning search.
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
            case 24:
                openTab(this.router, Tab.Translation);
                break;
            case 25:
                Router.navigate(this.router, "notifications/settings");
                break;
            case 26:
                Router.navigate(this.router, "notifications/list");
                break;
            case 27:
            case 28:
                Router.navigate(this.router, "image_translation");
                break;
            default:
                Router.navigate(this.router, "learning/search");
                break;
        }
        return am7.a;
    }
}
