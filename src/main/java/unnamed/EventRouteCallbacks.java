package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The offline OCR notice's row under the legal workbench (ComposeContentLambda2 kind 2): the workbench's draft is saved
 * first (LegalWorkbenchExit, busy held in the flag), then kind 3 leaves the page and kind 1 opens the route it is given.
 * The second holder is captured with them and not read.
 */
public final class EventRouteCallbacks implements Action, lh2 {
    public final EventHolder event;
    public final d91 scope;
    public final cx4 busy;
    public final cx4 target;
    public final Router router;
    public final int kind;

    public EventRouteCallbacks(EventHolder event, d91 scope, cx4 busy, cx4 target, Router router, int kind) {
        this.event = event;
        this.scope = scope;
        this.busy = busy;
        this.target = target;
        this.router = router;
        this.kind = kind;
    }

    /** Kind 3: saved, then the page is left. */
    @Override
    public final Object invoke() {
        return Interpolators.launch((CoroutineScope) scope, (ModifierHolder) busy, event.viewModel, new EventRouteActions(router, 3));
    }

    /** Kind 1: saved, then the given route is opened. */
    @Override
    public final Object b(Object route) {
        return Interpolators.launch((CoroutineScope) scope, (ModifierHolder) busy, event.viewModel, new Action() {
            @Override
            public Object invoke() {
                Router.navigate(router, (String) route);
                return am7.a;
            }
        });
    }
}
