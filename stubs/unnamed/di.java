// Stand-in: a renamed class of shared singleton lambdas (the shrinker merged them into one class); g0 is the transform
// that leaves a matrix as it is (a text field's default transform to the root).
package unnamed;

import kotlin.Unit;

public final class di {
    public static final lh2 g0 = matrix -> Unit.INSTANCE;
    /** The semantics blocks of a legal section's title (indented i0, plain j0): the stand-in records no semantics. */
    public static final lh2 i0 = receiver -> Unit.INSTANCE;
    public static final lh2 j0 = receiver -> Unit.INSTANCE;

    private di() {
    }
}
