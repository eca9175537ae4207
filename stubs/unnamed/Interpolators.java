// Stand-in: Compose runtime helpers under the grab-bag name Interpolators, with the members the part 8 files call:
// of builds the one-int holder (DefaultInterpolator).
package unnamed;

public final class Interpolators {
    private Interpolators() {
    }

    public static DefaultInterpolator of(int value) {
        return new DefaultInterpolator(value);
    }
}
