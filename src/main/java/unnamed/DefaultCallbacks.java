/*
 * Holds one shared ComposableContent2, built once in the static initializer from
 * ComposableFunction2.ignoreResult with flag false.
 */
package unnamed;

public abstract class DefaultCallbacks {
    public static final ComposableContent2 PALETTE_ON_SURFACE_VARIANT;

    static {
        ComposableFunction2 composableFunction2 = ComposableFunction2.ignoreResult;
        PALETTE_ON_SURFACE_VARIANT = new ComposableContent2(composableFunction2, false, -1092249270);
    }
}
