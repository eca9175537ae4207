/*
 * Supplier that calls its delegate at most once and then returns the cached value, using
 * double-checked locking around the first call.
 */
package unnamed;

public final class MemoizedSupplier implements Supplier {
    // Stored as the delegate once the value has been computed.
    public static final UnsetSupplier UNSET_SUPPLIER = new UnsetSupplier(6);
    public Object value;
    public final Object lock = new Object();
    public volatile Supplier delegate;

    public MemoizedSupplier(Supplier supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        Supplier supplier = this.delegate;
        UnsetSupplier supplier2 = UNSET_SUPPLIER;
        // The fast path reads the volatile delegate without locking; value is written before the
        // sentinel, so a thread that sees the sentinel also sees the value.
        if (supplier != supplier2) {
            synchronized (this.lock) {
                // Rechecked under the lock so two racing threads do not both call the delegate; if
                // it throws, the delegate stays and the next get retries.
                if (this.delegate != supplier2) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.delegate = supplier2;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        UnsetSupplier supplier = UNSET_SUPPLIER;
        if (obj == supplier) {
            obj = "<supplier that returned " + this.value + ">";
        }
        return new StringBuilder("Suppliers.memoize(").append(obj).append(")").toString();
    }
}
