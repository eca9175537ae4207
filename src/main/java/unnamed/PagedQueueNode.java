/*
 * A mutable record of a head and tail QueueSegment, a closed flag, a timestamp and a count.
 */
package unnamed;

public final class PagedQueueNode {
    public QueueSegment head;
    public QueueSegment tail;
    public boolean closed;
    public long timestamp;
    public int count;
}
