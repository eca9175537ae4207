package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * No-argument actions by kind. Kind 20 (UiActionLambda case 4) is the image translation feature session's gate
 * (FeatureSession.isCurrent): true while the guard of the session the feature session was opened in still holds, that
 * is while the account it is for stays signed in with no session step since. Its other captures are the auth session
 * manager and that account's id. The kinds built by the history settings' disable confirmation (18), the legal
 * extras' launch (24) and the legal routes' open are written with those callers.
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

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 20:
                return (Boolean) ((Function0) this.first).invoke();
            default:
                throw new IllegalStateException("PageLoadBlock kind " + this.kind);
        }
    }
}
