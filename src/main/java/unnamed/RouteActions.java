package unnamed;

/**
 * The voice input page's back where a scaffold holds it (ComposeContentLambda2's recording slot, kind 27), and the offline
 * OCR page's (ComposeRenderLambda case 7, kind 18): the page is left.
 */
public final class RouteActions implements Action {
    public final Router router;
    public final int kind;

    public RouteActions(Router router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.router.popBackStack();
        return am7.a;
    }
}
