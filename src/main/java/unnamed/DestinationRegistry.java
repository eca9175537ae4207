package unnamed;

import java.util.Map;

/**
 * Where each update channel's downloads go, as the UPDATE_DESTINATION meta-data names it.
 */
public final class DestinationRegistry {
    public final Map destinations;

    public DestinationRegistry(Map destinations) {
        this.destinations = destinations;
    }
}
