package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeCursor implements Iterator {
    public LinkedMapEntry current;
    public boolean atStart = true;
    public final NodeList head;

    public NodeIterator(NodeList nodeList) {
        this.head = nodeList;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // At the start, the answer depends only on whether the list has a first node. After that,
        // the walk follows next links.
        return this.atStart ? this.head.first != null : (this.current == null || this.current.next == null) ? false : true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.head.first;
        } else {
            this.current = this.current != null ? this.current.next : null;
        }
        return this.current;
    }

    @Override // unnamed.NodeCursor
    public final void onNodeRemoved(LinkedMapEntry linkedMapEntry) {
        if (linkedMapEntry == this.current) {
            this.current = this.current.previous;
            this.atStart = this.current == null;
        }
    }
}
