/*
 * A dk7 with fixed answers: a returns 3, c returns true and d returns this for any argument. b
 * yields the gj3 held by lazyDelegate.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class LazyTypeProvider
        extends dk7 {
    public final zj7 owner;
    public final Lazy lazyDelegate;

    public LazyTypeProvider(final zj7 owner) {
        super();
        this.owner = owner;
        final r3 initializer = new r3(23, this);
        this.lazyDelegate = lc1.J(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final int a() {
        return 3;
    }

    @Override
    public final gj3 b() {
        // The cast requires the r3 initializer to produce a gj3.
        return (gj3) this.lazyDelegate.getValue();
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final dk7 d(final lj3 lj3) {
        return this;
    }
}
