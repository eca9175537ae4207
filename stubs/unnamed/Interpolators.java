// Stand-in: Compose runtime helpers under the grab-bag name Interpolators, with the members the part 8 files call:
// of builds the one-int holder (DefaultInterpolator); currentValueOf is a node's read of a composition local (its default:
// the stand-in hands nodes no provider).
package unnamed;

public final class Interpolators {
    private Interpolators() {
    }

    public static DefaultInterpolator of(int value) {
        return new DefaultInterpolator(value);
    }

    /** The page edge detector's score with no quad (TaskContinuation kind 26). */
    public static DetectionResult ofValue(float score) {
        return DetectionResult.scoreOnly(score);
    }

    public static Object currentValueOf(Object node, Object local) {
        return ((StateHolder2) local).state.apply(null);
    }
}
