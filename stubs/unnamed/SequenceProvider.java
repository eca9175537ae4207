// Stand-in: kotlin's Iterable.asSequence under a renamed name (kind 1: the sequence of an Iterable's elements).
package unnamed;

import java.util.Iterator;

public final class SequenceProvider implements Iterable {
    public final int kind;
    public final Iterable source;

    public SequenceProvider(int kind, Object source) {
        this.kind = kind;
        this.source = (Iterable) source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
