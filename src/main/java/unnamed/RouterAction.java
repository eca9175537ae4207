package unnamed;

/**
 * A page's action on the nav controller it was shown under, by kind: 18 and 19 are the feedback and privacy pages'
 * back (FeedbackSettingsContent), which leave the page for the one beneath it.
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
            case 18:
            case 19:
                this.router.popBackStack();
                return am7.a;
            default:
                throw new IllegalStateException("no router action of kind " + this.kind);
        }
    }
}
