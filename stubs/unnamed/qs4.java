// Stand-in: Compose's Modifier under its renamed name: `a` is all, `b` is foldIn and `d` is then.
package unnamed;

public interface qs4 {
    boolean a(lh2 predicate);

    Object b(zh2 operation, Object initial);

    /** This modifier followed by other (the tree's CombinedModifier, ChainedFilter): folds visit this one's elements first. */
    default qs4 d(qs4 other) {
        return new ChainedFilter(this, other);
    }
}
