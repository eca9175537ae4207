// Stand-in: kotlin-reflect's DeserializedAnnotations under a renamed name: annotations computed on first use.
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class LazyAnnotations implements AnnotationContainer {
    private final LazyValue annotations;

    public LazyAnnotations(Object storage, Function0 compute) {
        this.annotations = new LazyValue(storage, compute);
    }

    @Override
    public Iterator<Object> iterator() {
        return ((List<Object>) this.annotations.invoke()).iterator();
    }
}
