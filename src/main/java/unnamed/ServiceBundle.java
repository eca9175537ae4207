/*
 * Immutable grouping of a service configuration with session and store handles, all set once by
 * the constructor.
 */
package unnamed;

public final class ServiceBundle {
    public final ServiceConfig config;
    public final SessionHandle session;
    public final StoreHandle store;

    public ServiceBundle(ServiceConfig config, SessionHandle session, StoreHandle store) {
        this.config = config;
        this.session = session;
        this.store = store;
    }
}
