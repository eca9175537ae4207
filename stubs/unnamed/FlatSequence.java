// Stand-in: kotlin's FlatteningSequence under a renamed name: the elements of each sequence in turn.
package unnamed;

import java.util.Iterator;

public final class FlatSequence implements SequenceElement {
    public final Iterable<Iterable> sequences;

    public FlatSequence(Iterable<Iterable> sequences) {
        this.sequences = sequences;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this);
    }
}
