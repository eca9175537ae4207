/*
 * Builds, from one fd context, a vs6 stored as sessionStore and seven i85 instances constructed
 * with the integers 6 through 12, each kept in its own final field; everything is created eagerly
 * in the constructor.
 */
package unnamed;

public final class ComponentFactory {
    public final vs6 sessionStore;
    public final i85 trackSelectorFactory;
    public final i85 loadControlFactory;
    public final i85 bandwidthMeterFactory;
    public final i85 rendererFactory;
    public final i85 mediaSourceFactory;
    public final i85 audioSinkFactory;
    public final i85 audioCapabilitiesReceiverFactory;

    public ComponentFactory(fd context) {
        this.sessionStore = new vs6(context);
        this.trackSelectorFactory = new i85(6);
        this.loadControlFactory = new i85(7);
        this.bandwidthMeterFactory = new i85(8);
        this.rendererFactory = new i85(9);
        this.mediaSourceFactory = new i85(10);
        this.audioSinkFactory = new i85(11);
        this.audioCapabilitiesReceiverFactory = new i85(12);
    }
}
