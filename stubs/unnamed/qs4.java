// Stand-in: Compose's Modifier under its renamed name: `a` is all, `b` is foldIn and `d` is then.
package unnamed;

public interface qs4 {
    boolean a(lh2 predicate);

    Object b(zh2 operation, Object initial);

    /** This modifier followed by other: folds visit this one's elements first. */
    default qs4 d(qs4 other) {
        qs4 outer = this;
        return new qs4() {
            @Override
            public boolean a(lh2 predicate) {
                return outer.a(predicate) && other.a(predicate);
            }

            @Override
            public Object b(zh2 operation, Object initial) {
                return other.b(operation, outer.b(operation, initial));
            }
        };
    }
}
