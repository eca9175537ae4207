package unnamed;

/**
 * Something held until it is let go: release() frees what it holds (a feature session's
 * listeners and collaborators, or what a task ran under).
 */
public interface Releasable {
    void release();
}
