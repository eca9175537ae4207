/*
 * Accumulates non-null objects into an array whose filled prefix has length size. add and addAll
 * reserve room through ensureCapacity, which replaces the array when it must grow or when
 * copyOnWrite is set.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public abstract class ObjectArrayBuilder extends CapacityBuilder {
    public Object[] elements;
    public int size;
    public boolean copyOnWrite;

    public ObjectArrayBuilder(int initialCapacity) {
        CoroutineDelayKt.checkNonnegative(initialCapacity, "initialCapacity");
        this.elements = new Object[initialCapacity];
        this.size = 0;
    }

    public final void add(Object o) {
        // Null is rejected before capacity changes, leaving the builder untouched.
        Objects.requireNonNull(o);
        ensureCapacity(1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = o;
    }

    public final void addAll(Iterable<?> iterable) {
        if (iterable instanceof Collection) {
            Collection<?> collection = (Collection) iterable;
            ensureCapacity(collection.size());
            if (collection instanceof ImmutableCollection) {
                // copyIntoArray writes from the current size onward and returns the new size.
                this.size = ((ImmutableCollection) collection).copyIntoArray(this.size, this.elements);
                return;
            }
        }
        for (Object o : iterable) {
            append(o);
        }
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        int growCapacity = CapacityBuilder.growCapacity(length, this.size + i);
        // While copyOnWrite is set, the array is copied even without growth; clearing the flag
        // limits that to once.
        if (growCapacity > length || this.copyOnWrite) {
            this.elements = Arrays.copyOf(this.elements, growCapacity);
            this.copyOnWrite = false;
        }
    }
}
