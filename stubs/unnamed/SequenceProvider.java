// Stand-in: kotlin's Iterable.asSequence under a renamed name (kind 1: the sequence of an Iterable's elements; kind 3:
// sequenceOf, the one-element sequence of a value).
package unnamed;

import java.util.Iterator;

public final class SequenceProvider implements SequenceElement {
    public final int kind;
    public final Iterable source;

    public SequenceProvider(int kind, Object source) {
        this.kind = kind;
        this.source = kind == 3 ? java.util.Collections.singletonList(source) : (Iterable) source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
