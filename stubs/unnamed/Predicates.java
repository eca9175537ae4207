// Stand-in: the helper that applies a Predicate2 to a value (SwitchLambda2's kind 7).
package unnamed;

public final class Predicates {
    private Predicates() {
    }

    public static boolean test(Predicate2 predicate, long value) {
        return predicate.test(value);
    }
}
