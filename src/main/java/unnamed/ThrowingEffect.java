/*
 * An effect whose h always throws the stored throwable, rethrowing it through sneakyThrow so
 * checked exceptions escape without a throws clause.
 */
package unnamed;

public final class ThrowingEffect implements ea2 {
    public final Throwable cause;

    @Override
    public final Object h(Object obj, i71 continuation) {
        throw ThrowingEffect.<RuntimeException>sneakyThrow(this.cause);
    }

    public ThrowingEffect(Throwable th) {
        this.cause = th;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }
}
