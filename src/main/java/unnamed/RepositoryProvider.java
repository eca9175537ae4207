package unnamed;

/**
 * Hands a repository to whoever holds the provider (RepositoryWrapper wraps one).
 */
public interface RepositoryProvider {
}
