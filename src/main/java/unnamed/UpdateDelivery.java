package unnamed;

/**
 * How an update of this build is delivered, as the UPDATE_CHANNEL meta-data names it. DIRECT is the
 * app's own package download, verified against the configured signing certificate.
 */
public enum UpdateDelivery {
    DIRECT("direct");

    public static final UpdateDeliveryParser Companion = new UpdateDeliveryParser();
    public final String wireName;

    UpdateDelivery(String wireName) {
        this.wireName = wireName;
    }
}
