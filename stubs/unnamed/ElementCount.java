// Stand-in: Guava's Multisets.ImmutableEntry under a renamed name: an element of a multiset and how often it occurs.
package unnamed;

public final class ElementCount {
    public final Object element;
    public final int count;

    public ElementCount(Object element, int count) {
        this.element = element;
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ElementCount && ((ElementCount) other).count == this.count
                && java.util.Objects.equals(((ElementCount) other).element, this.element);
    }

    @Override
    public int hashCode() {
        return (this.element == null ? 0 : this.element.hashCode()) ^ this.count;
    }

    @Override
    public String toString() {
        return this.count == 1 ? String.valueOf(this.element) : this.element + " x " + this.count;
    }
}
