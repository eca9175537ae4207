/*
 * A shared, stateless four-argument callback that casts its first three arguments, reads the
 * fourth as a number, and otherwise just returns am7.a.
 */
package unnamed;

public final class NoOpFunction implements ci2 {
    public static final NoOpFunction INSTANCE;

    static {
        NoOpFunction instance = new NoOpFunction();
        INSTANCE = instance;
    }

    @Override
    public final Object p(Object o, Object o1, Object o2, Object o3) {
        vk scope = (vk) o;
        my4 entry = (my4) o1;
        sj2 composer = (sj2) o2;
        ((Number) o3).intValue();
        am7 unit = am7.a;
        return unit;
    }
}
