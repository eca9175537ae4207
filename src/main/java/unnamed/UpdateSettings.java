package unnamed;

/**
 * The update configuration read at start: the signers each channel accepts and each channel's
 * destination.
 */
public final class UpdateSettings {
    public final UpdateChecker registry;
    public final DestinationRegistry destinations;

    public UpdateSettings(UpdateChecker registry, DestinationRegistry destinations) {
        this.registry = registry;
        this.destinations = destinations;
    }
}
