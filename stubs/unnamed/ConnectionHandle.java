// Stand-in: the open connection of a queued request, closed when the request leaves the queue.
package unnamed;

public interface ConnectionHandle {
    void closeConnection();
}
