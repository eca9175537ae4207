/*
 * Holds one shared interpolator from Interpolators.of(0), created when the class is initialized.
 */
package unnamed;

public abstract class ZeroStateHolder {
    public static final DefaultInterpolator EMPTY = Interpolators.of(0);
}
