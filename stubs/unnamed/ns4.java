// Stand-in: Compose UI's Modifier companion (the empty modifier) under its short name ns4.
package unnamed;

public final class ns4 implements qs4 {
    public static final ns4 a = new ns4();

    private ns4() {
    }

    @Override
    public boolean a(lh2 predicate) {
        return true;
    }

    @Override
    public Object b(zh2 operation, Object initial) {
        return initial;
    }

    @Override
    public qs4 d(qs4 other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
