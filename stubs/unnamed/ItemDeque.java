// Stand-in: Compose foundation's lazy list measure's visible items (an ArrayDeque of measured items): size as a field too, first, firstOrNull and lastOrNull, addLast and removeAt.
package unnamed;
import java.util.AbstractList;
import java.util.ArrayList;
/**
 * Unlike Kotlin's ArrayDeque, this stub does not override set, so set throws
 * UnsupportedOperationException; add and removeAt keep the size field in step.
 */
public final class ItemDeque extends AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();
    public int size;

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return size;
    }

    public int getSize() {
        return size;
    }

    @Override
    public void add(int index, Object item) {
        items.add(index, item);
        size = items.size();
    }

    public void addLast(Object item) {
        add(size, item);
    }

    public Object removeAt(int index) {
        Object removed = items.remove(index);
        size = items.size();
        return removed;
    }

    @Override
    public Object remove(int index) {
        return removeAt(index);
    }

    public Object first() {
        if (size == 0) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return items.get(0);
    }

    public Object firstOrNull() {
        return size == 0 ? null : items.get(0);
    }

    public Object lastOrNull() {
        return size == 0 ? null : items.get(size - 1);
    }
}
