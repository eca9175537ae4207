// Stand-in: Compose foundation's nested scroll dispatch under the name PageRequest: request hands a scroll delta from a
// source (1 drag, 2 fling) on and gives the part consumed; pageIndexer is the scrolling logic whose scope a scroll
// animation's steps are dispatched through (ContinuationDispatcher kind 4).
package unnamed;

public abstract class PageRequest {
    public PageIndexer pageIndexer;

    public abstract float request(int source, float delta);
}
