// Stand-in: kotlin-reflect's DeserializedAnnotations under a renamed name: annotations computed on first use.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class LazyAnnotations implements AnnotationContainer {
    private final LazyValue annotations;

    public LazyAnnotations(Object storage, Function0 compute) {
        this.annotations = new LazyValue(storage, compute);
    }

    /** A Java type's annotations (LazyJavaAnnotations of the owner), as MultiRoleHolder's Java type resolver reads them. */
    public LazyAnnotations(Object context, ReflectTypeToken owner, boolean declaration) {
        this(context, () -> new ArrayList<Object>(owner.getAnnotations()));
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator) new FilteringIterator(((List<Object>) this.annotations.invoke()).iterator(), item -> true);
    }
}
