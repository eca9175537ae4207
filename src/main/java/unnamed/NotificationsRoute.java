package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * The content of the notification routes that ActionTask kind 11 adds to a graph: kind 0 the inbox, kind 1 the
 * settings, each the page ContentBlock shows on those routes (kinds 14 and 15, over the inbox's view model), with back
 * to the previous entry. The two actions and the state the graph hands on are kept; neither page reads them.
 */
public final class NotificationsRoute implements Function4<Object, Object, Object, Object, Object> {
    public final NotificationListViewModel model;
    public final Router router;
    public final Action primaryAction;
    public final Action secondaryAction;
    public final ModifierHolder state;
    public final int kind;

    public NotificationsRoute(NotificationListViewModel model, Router router, Action primaryAction, Action secondaryAction, ModifierHolder state, int kind) {
        this.model = model;
        this.router = router;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        new ContentBlock(14 + kind, null, router, null, null).notifications(model, (Composer) composer);
        return am7.a;
    }
}
