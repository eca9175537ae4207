// Stand-in: a segment of a linked queue of segments (the head and tail a queue node keeps), under a renamed name; its users call no member of it.
package unnamed;

public interface QueueSegment {
}
