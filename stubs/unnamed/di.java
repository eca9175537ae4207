// Stand-in: a renamed class of shared singleton lambdas (the shrinker merged them into one class); g0 is the transform
// that leaves a matrix as it is (a text field's default transform to the root).
package unnamed;

import kotlin.Unit;

public final class di {
    public static final lh2 g0 = matrix -> Unit.INSTANCE;

    private di() {
    }
}
