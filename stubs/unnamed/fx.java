// Stand-in: Kotlin's checkNotNull under its short name, as TaggedCallback and KeyedFetchLambda call it on an id: null
// is refused.
package unnamed;

public final class fx {
    private fx() {
    }

    public static void a(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
