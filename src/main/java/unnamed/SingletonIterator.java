/*
 * Yields a single element, after which hasNext returns false. The kind changes only what next
 * returns and the message remove throws with: kinds 0 and 1 return the stored value itself, while
 * any other kind unwraps it as a ValueBox and returns that box's value field.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonIterator implements Iterator, ReadOnlyMarker {
    public final int kind;
    public boolean hasNextValue;
    public final Object value;

    public SingletonIterator(int kind, Object obj) {
        this.kind = kind;
        this.value = obj;
        // Starts true, so the first next call returns the element and clears the flag; every later
        // call goes to ErrorUtils.noSuchElement.
        this.hasNextValue = true;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.hasNextValue;
            case 1:
                return this.hasNextValue;
            default:
                return this.hasNextValue;
        }
    }

    @Override
    public final Object next() {
        Object element;
        switch (this.kind) {
            case 0:
                if (this.hasNextValue) {
                    this.hasNextValue = false;
                    return this.value;
                }
                ErrorUtils.noSuchElement();
                return null;
            case 1:
                if (this.hasNextValue) {
                    this.hasNextValue = false;
                    return this.value;
                }
                ErrorUtils.noSuchElement();
                return null;
            default:
                if (this.hasNextValue) {
                    this.hasNextValue = false;
                    // For kinds other than 0 and 1, value must be a ValueBox, or the cast throws
                    // ClassCastException on the first next.
                    element = ((ValueBox) this.value).value;
                } else {
                    element = null;
                    ErrorUtils.noSuchElement();
                }
                return element;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Removal is unsupported for every kind; kind 1 throws without a message.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
