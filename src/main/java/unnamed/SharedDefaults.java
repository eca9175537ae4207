/*
 * Shared static defaults built once at class load: an interpolator from Interpolators.of(0) and
 * two separate ZeroStamp instances, each with value 0.
 */
package unnamed;

// Class: SharedDefaults
public abstract class SharedDefaults {
    public static final DefaultInterpolator defaultInterpolator;
    public static final ZeroStamp zeroStampA;
    public static final ZeroStamp zeroStampB;

    static {
        defaultInterpolator = Interpolators.of(0);

        ZeroStamp a = new ZeroStamp();
        a.value = 0L;
        zeroStampA = a;

        ZeroStamp b = new ZeroStamp();
        b.value = 0L;
        zeroStampB = b;
    }
}
