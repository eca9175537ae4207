/*
 * Computes a value lazily and caches it behind a SoftReference, so the collector may drop it and a
 * later read recomputes it through the initializer.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftLazyValue extends a66 implements jh2 {

    public volatile SoftReference cachedValue;

    public final jh2 initializer;

    public SoftLazyValue(Object value, jh2 action) {
        super();
        // A null initializer fails before any field is stored.
        if (action == null) {
            Errors.fail("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
            throw null;
        }
        this.cachedValue = null;
        this.initializer = action;
        // A non-null value seeds the cache, so reads skip the initializer while that reference
        // survives.
        if (value != null) {
            this.cachedValue = new SoftReference<>(value);
        }
    }

    @Override
    public final Object a() {
        // a66.X stands in for a cached null result
        Object obj = a66.X;
        SoftReference softReference = this.cachedValue;
        if (softReference != null) {
            // get() returns null once the referent has been collected, and that case falls through
            // to recomputation.
            Object cached = softReference.get();
            if (cached != null) {
                if (cached == obj) {
                    return null;
                }
                return cached;
            }
        }
        Object computed = this.initializer.a();
        // A null result is cached as the object read from a66.X, so later reads return null
        // without calling the initializer while that reference survives.
        this.cachedValue = new SoftReference<>(computed != null ? computed : obj);
        return computed;
    }
}
