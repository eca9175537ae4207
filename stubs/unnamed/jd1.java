// Stand-in: the throw that ends a Kotlin function returning Nothing once a call of type Nothing returned after all.
package unnamed;

import kotlin.KotlinNothingValueException;

public final class jd1 {
    private jd1() {
    }

    public static void e() {
        throw new KotlinNothingValueException();
    }
}
