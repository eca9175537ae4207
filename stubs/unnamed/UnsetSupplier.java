// Stand-in: the sentinel supplier of Guava's memoizing supplier under its renamed name (kind 6): it stands in the
// delegate's place once the value is kept, and is never asked for a value.
package unnamed;

public final class UnsetSupplier implements Supplier {
    public final int kind;

    public UnsetSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
