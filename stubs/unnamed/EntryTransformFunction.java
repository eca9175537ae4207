// Stand-in: Guava's Maps.asEntryTransformer's entry function under a renamed name: an entry as its key with the
// transformer's value of key and value.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EntryTransformFunction implements Function1<Object, Object> {
    public final Function2 transformer;

    public EntryTransformFunction(Function2 transformer) {
        this.transformer = transformer;
    }

    @Override
    public Object invoke(Object entry) {
        Map.Entry from = (Map.Entry) entry;
        return new AbstractMap.SimpleImmutableEntry(from.getKey(), this.transformer.invoke(from.getKey(), from.getValue()));
    }
}
