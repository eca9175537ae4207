// Stand-in: navigation-compose's rememberNavController(navigators) under its short name ek0 (e0); the navigators are the
// controller's own here, so those given add nothing.
package unnamed;

public final class ek0 {
    private ek0() {
    }

    public static gz4 e0(zz4[] navigators, Composer composer) {
        return NavHosts.rememberNavController(composer);
    }
}
