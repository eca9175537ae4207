// Stand-in: navigation-compose's rememberNavController(navigators) under its short name ek0 (e0); the navigators are the
// controller's own here, so those given add nothing; c is Compose UI's Dialog; A awaits a future.
package unnamed;

public final class ek0 {
    private ek0() {
    }

    /** Waits for a future's value (c the continuation): CameraX's await of a ListenableFuture. */
    public static Object A(v74 future, kotlin.coroutines.Continuation<?> c) {
        return FutureAwaits.await(future, c);
    }

    /** Compose UI's Dialog under this short name (c): its content composed in place, in the screen's record (dismissing is the content's own buttons' and the caller's). */
    public static void c(Object onDismissRequest, lp1 properties, Object content, Composer composer, int changed) {
        Composer.invoke(content, composer, 0);
    }

    public static gz4 e0(zz4[] navigators, Composer composer) {
        return NavHosts.rememberNavController(composer);
    }
}
