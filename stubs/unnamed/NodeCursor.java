// Stand-in: androidx.arch.core's SafeIterableMap.SupportRemove under a renamed name: an iterator told of each entry removed.
package unnamed;

public abstract class NodeCursor {
    public abstract void onNodeRemoved(LinkedMapEntry entry);
}
