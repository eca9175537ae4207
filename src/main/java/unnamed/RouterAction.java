package unnamed;

/**
 * A page's action on the nav controller it was shown under, by kind: 18 and 19 are the feedback and privacy pages'
 * back (FeedbackSettingsContent), which leave the page for the one beneath it; the account pages' (AccountPageContent):
 * 1, 5, 6, 9 and 10 the support, feedback, legal, deletion and security pages' back, 2, 3 and 4 the support page's help,
 * legal and account rows, 11 the security page's deletion row (their "updates/" routes); 22 the deletion page's back
 * where a scaffold holds it (ComposeContentLambda2 kind 5), 23 a screen's back (ComposeScreenLambda kind 26); 14 the sign-in form's way to the registration (AuthScreenLambda
 * kind 0, the nav graph's auth/registration route).
 */
public final class RouterAction implements Action {
    public final Router router;
    public final int kind;

    public RouterAction(Router router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 5:
            case 6:
            case 9:
            case 10:
            case 18:
            case 22:
            case 23:
            case 19:
                this.router.popBackStack();
                return am7.a;
            case 2:
                Router.navigate(this.router, "updates/help");
                return am7.a;
            case 3:
                Router.navigate(this.router, "updates/legal");
                return am7.a;
            case 4:
                Router.navigate(this.router, "updates/account");
                return am7.a;
            case 11:
                Router.navigate(this.router, "updates/deletion");
                return am7.a;
            case 14:
                Router.navigate(this.router, "auth/registration");
                return am7.a;
            default:
                throw new IllegalStateException("no router action of kind " + this.kind);
        }
    }
}
