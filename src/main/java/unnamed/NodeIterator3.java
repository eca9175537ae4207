/*
 * Walks a circular chain of a74 nodes owned by a b74, starting at owner.Z.g0 and following g0
 * links until the walk returns to owner.Z. It is fail-fast: a snapshot of owner.h0 must still
 * match on each step, and remove resyncs that snapshot after deleting through the owner.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator3 implements Iterator {
    public final int kind;
    public final b74 owner;
    public a74 nextNode;
    public a74 lastReturned;
    public int expectedModCount;

    public NodeIterator3(b74 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        nextNode = owner.Z.g0;
        lastReturned = null;
        expectedModCount = owner.h0;
    }

    public final Object nextEntry() {
        return nextNode();
    }

    public final a74 nextNode() {
        a74 entry = nextNode;
        b74 owner = this.owner;
        // The end check comes before the modification check, so reaching owner.Z reports no such
        // element even if the owner has changed.
        if (entry != owner.Z) {
            if (owner.h0 == expectedModCount) {
                nextNode = entry.g0;
                lastReturned = entry;
                return entry;
            }
            Errors.concurrentModification();
            return null;
        }
        IterationErrors.noSuchElement();
        return null;
    }

    @Override
    public final boolean hasNext() {
        return nextNode != owner.Z;
    }

    @Override
    public Object next() {
        // kind 1 yields the node's i0 value, any other kind the node itself
        switch (kind) {
            case 1:
                return nextNode().i0;
            default:
                return nextEntry();
        }
    }

    @Override
    public final void remove() {
        a74 entry = lastReturned;
        if (entry != null) {
            b74 owner = this.owner;
            owner.c(entry, true);
            // Clearing lastReturned sends a second remove without an intervening next to
            // illegalState.
            lastReturned = null;
            expectedModCount = owner.h0;
            return;
        }
        IterationErrors.illegalState();
    }
}
