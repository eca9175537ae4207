// Stand-in: the iterator of kotlin's TransformingSequence under a renamed name.
package unnamed;

import java.util.Iterator;

public final class FlatIterator implements Iterator {
    private final Iterator source;
    private final FlatMapper mapper;

    public FlatIterator(FlatMapper mapper) {
        this.mapper = mapper;
        this.source = mapper.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return mapper.transform.invoke(source.next());
    }
}
