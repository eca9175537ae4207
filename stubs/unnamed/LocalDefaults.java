// Stand-in: a static composition local that Box content reads and does not use (ComposableFunction2's emitters), not
// identified; no provider gives it, so it reads null.
package unnamed;

public final class LocalDefaults {
    public static final pw6 LOCAL = new pw6(() -> null);

    private LocalDefaults() {
    }
}
