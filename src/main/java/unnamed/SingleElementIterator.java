/*
 * Iterator over exactly one element: hasNext stays true until next has returned it, and any later
 * next call goes to ErrorUtils.throwNoSuchElement.
 */
package unnamed;

public final class SingleElementIterator extends cm7 {
    public boolean consumed;
    public final Object element;

    public SingleElementIterator(Object element) {
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.element;
        }
        ErrorUtils.throwNoSuchElement();
        return null;
    }
}
