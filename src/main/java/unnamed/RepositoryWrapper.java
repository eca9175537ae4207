/*
 * Holds a ChannelKey as a RepositoryProvider and adds no behavior.
 */
package unnamed;

public final class RepositoryWrapper implements RepositoryProvider {
    public final ChannelKey repository;

    public RepositoryWrapper(ChannelKey repository) {
        this.repository = repository;
    }
}
