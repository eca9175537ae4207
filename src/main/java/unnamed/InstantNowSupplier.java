/*
 * Supplies the current system-clock Instant on every call to a(). The single static instance
 * passes wi2 an arity of 0, the Instant class, the name now and its JVM signature.
 */
package unnamed;

import java.time.Instant;

public final class InstantNowSupplier extends wi2 implements jh2 {
    public static final InstantNowSupplier instance;

    @Override
    public final Object a() {
        return Instant.now();
    }

    static {
        instance = new InstantNowSupplier(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);
    }

    public InstantNowSupplier(final int arity, final Class klass, final String name, final String signature, final int flags) {
        super(arity, klass, name, signature, flags);
    }
}
