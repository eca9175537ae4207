package unnamed;

/**
 * Reads an UpdateDelivery from its meta-data text.
 */
public final class UpdateDeliveryParser {
    /**
     * null for a missing or unknown name, so that build has no update channel.
     */
    public static UpdateDelivery parse(String name) {
        if (name == null) {
            return null;
        }
        for (UpdateDelivery delivery : UpdateDelivery.values()) {
            if (delivery.wireName.equals(name)) {
                return delivery;
            }
        }
        return null;
    }
}
