package unnamed;

/**
 * Combines two {@link qs4}s: {@link #a} holds only if it holds for both, and {@link #b} folds
 * through {@code outer} first and then through {@code inner}.
 */
public final class ChainedFilter implements qs4 {
    public final qs4 outer;
    public final qs4 inner;

    public ChainedFilter(final qs4 outer, final qs4 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public boolean a(final lh2 predicate) {
        // This short-circuits, so inner is not asked once outer returns false.
        return this.outer.a(predicate) && this.inner.a(predicate);
    }

    @Override
    public Object b(final zh2 operation, final Object initial) {
        // The outer result becomes inner's starting value, so swapping the two changes the
        // outcome.
        final Object acc = this.outer.b(operation, initial);
        return this.inner.b(operation, acc);
    }

    public boolean equals(final Object other) {
        if (other instanceof ChainedFilter) {
            final ChainedFilter that = (ChainedFilter) other;
            return this.outer.equals(that.outer) && f93.k(this.inner, that.inner);
        }
        return false;
    }

    public int hashCode() {
        final int result = this.outer.hashCode();
        // Order-sensitive, like equals: swapping outer and inner gives a different hash.
        return result + 31 * this.inner.hashCode();
    }

    public String toString() {
        final StringBuilder builder = new StringBuilder("[");
        // The fold must return the StringBuilder it started from, or the cast fails.
        return ((StringBuilder) this.b(new o5(10), (Object)builder)).append("]").toString();
    }
}
