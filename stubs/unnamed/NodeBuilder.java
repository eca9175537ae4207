// Stand-in: kotlinx.collections.immutable's TrieNodeBaseIterator under a renamed name: one level of a trie walk,
// giving keys (kind 0), entries (1) or values (2) of the node it is at.
package unnamed;

public abstract class NodeBuilder {
    public final int kind;

    protected NodeBuilder(int kind) {
        this.kind = kind;
    }

    /** What this level gives for an entry of the node. */
    public final Object pick(java.util.Map.Entry entry) {
        switch (kind) {
            case 0:
                return entry.getKey();
            case 1:
                return entry;
            default:
                return entry.getValue();
        }
    }
}
