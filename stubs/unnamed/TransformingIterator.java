// Stand-in: Guava's Iterators.transform under a renamed name: each element of the source through the function.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class TransformingIterator implements Iterator {
    public final Iterator source;
    public final Function1 function;

    public TransformingIterator(Iterator source, Function1 function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public Object next() {
        return this.function.invoke(this.source.next());
    }

    @Override
    public void remove() {
        this.source.remove();
    }
}
