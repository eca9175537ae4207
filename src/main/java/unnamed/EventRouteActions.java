package unnamed;

/** The offline OCR notice row's back (ComposeContentLambda2 kind 2, kind 3): the page is left for the one beneath it. */
public final class EventRouteActions implements Action {
    public final Router router;
    public final int kind;

    public EventRouteActions(Router router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.router.popBackStack();
        return am7.a;
    }
}
