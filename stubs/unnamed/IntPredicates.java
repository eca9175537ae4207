// Stand-in: kotlin-reflect's ReturnsInt type lambda under a renamed holder: the built-ins' Int type.
package unnamed;

public final class IntPredicates {
    public static final lh2 IS_INT = builtIns -> ((BuiltInTypes) builtIns).intType;

    private IntPredicates() {
    }
}
