/*
 * Provides INT, a ReturnTypeMatcher named "Int" that uses IntPredicates.IS_INT.
 */
package unnamed;

public final class IntType extends ReturnTypeMatcher {
    public static final IntType INT = new IntType("Int", IntPredicates.IS_INT);

    public IntType(String name, lh2 predicate) {
        super(name, predicate);
    }
}
