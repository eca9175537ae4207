package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * No-argument actions by kind. Kind 20 (UiActionLambda case 4) is the image translation feature session's gate
 * (FeatureSession.isCurrent): true while the guard of the session the feature session was opened in still holds, that
 * is while the account it is for stays signed in with no session step since. Its other captures are the auth session
 * manager and that account's id. Kind 1 is the legal routes' open (MultiStepAction kind 1), run once the workbench's
 * draft is saved (LegalWorkbenchExit): it opens the route as the caller's direct open does. The kinds built by the history
 * settings' disable confirmation (18) and the legal extras' launch (24) are written with those callers.
 */
public final class PageLoadBlock implements Action {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PageLoadBlock(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public PageLoadBlock(String route, Action openDirectly, Router router) {
        this.kind = 1;
        this.first = route;
        this.second = openDirectly;
        this.third = router;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return ((Action) this.second).invoke();
            case 20:
                return (Boolean) ((Function0) this.first).invoke();
            default:
                throw new IllegalStateException("PageLoadBlock kind " + this.kind);
        }
    }
}
