package unnamed;

import kotlin.jvm.functions.Function1;

/** A route handed to the nav controller, by kind: 2 opens it (the notification settings' links, ComposeScreenLambda kind 12). */
public final class RouterCallback implements Function1<Object, Object> {
    public final Router router;
    public final int kind;

    public RouterCallback(Router router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object route) {
        if (this.kind != 2) {
            throw new IllegalStateException("RouterCallback kind " + this.kind + " is not in the build");
        }
        Router.navigate(this.router, (String) route);
        return am7.a;
    }
}
