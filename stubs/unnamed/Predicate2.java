// Stand-in: a test of a long value (a key filter), as SwitchLambda2's kind 7 asks Predicates to apply it.
package unnamed;

public interface Predicate2 {
    boolean test(long value);
}
