/*
 * Acts as the empty element of modifier chains: a answers true for any predicate, b returns
 * initial unchanged, d returns other, and then wraps non-TextResource values in UiModifier.Chain.
 * All static fields share one instance.
 */
package unnamed;

public final class NoOpModifier implements qs4, TextResource, Modifier {
    public static final NoOpModifier Instance = new NoOpModifier();
    public static final NoOpModifier INSTANCE = Instance, instance = Instance, a = Instance;

    @Override
    public final boolean a(lh2 predicate) {
        return true;
    }

    @Override
    public final Object b(zh2 operation, Object initial) {
        return initial;
    }

    @Override
    public final qs4 d(qs4 other) {
        return other;
    }

    @Override
    public final TextResource then(Object other) {
        return other instanceof TextResource ? (TextResource) other : new UiModifier.Chain(other);
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
