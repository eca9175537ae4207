// Stand-in: kotlin's Sequence.map (a TransformingSequence) under a renamed name: each element of the source through
// the transform, computed as it is iterated.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class FlatMapper implements SequenceElement {
    public final Iterable source;
    public final Function1 transform;

    public FlatMapper(Iterable source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return new FlatIterator(this);
    }
}
