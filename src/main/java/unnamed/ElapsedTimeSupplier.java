/*
 * Returns clock.elapsedMillis on every call, passing the useMonotonic flag chosen at construction.
 */
package unnamed;

public final class ElapsedTimeSupplier implements MillisSupplier {
    public final ConfigStore clock;
    public final boolean useMonotonic;

    public ElapsedTimeSupplier(ConfigStore configStore, boolean useMonotonic) {
        this.clock = configStore;
        this.useMonotonic = useMonotonic;
    }

    @Override
    public final long getMillis() {
        return this.clock.elapsedMillis(this.useMonotonic);
    }
}
