// Stand-in: kotlinx.collections.immutable's TrieNodeKeysIterator, TrieNodeEntriesIterator and TrieNodeValuesIterator
// under one renamed name, chosen by kind (0 keys, 1 entries, 2 values).
package unnamed;

public final class NodeBuilderImpl extends NodeBuilder {
    public NodeBuilderImpl(int kind) {
        super(kind);
    }
}
