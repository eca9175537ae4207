package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A screen's back slot (DashboardContent: kind 5 the login screen's, 6 the home sections'): one button that runs the
 * tab host's back action.
 */
public final class ActionSlotContent implements Function2<Object, Object, Object> {
    public final Action onBack;
    public final int kind;

    public ActionSlotContent(Action onBack, int kind, byte unused) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return am7.a;
        }
        composer.startButton(this.kind == 5 ? "login_back" : "home_back", this.onBack, true);
        composer.endButton();
        return am7.a;
    }
}
