// Stand-in: a request waiting in a ScopedRequestQueue, with the connection it holds while open.
package unnamed;

public final class QueuedRequest {
    public ConnectionHandle connection;
}
