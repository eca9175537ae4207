/*
 * Wraps a single nanosecond value so it can serve as both a NanoSource and a PressInteraction.
 */
package unnamed;

public final class NanosHolder implements NanoSource, PressInteraction {
    public final long nanos;

    public NanosHolder(long nanos) {
        this.nanos = nanos;
    }
}
