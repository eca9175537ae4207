/*
 * Immutable int holder that is compared by value: equals and hashCode use only value, and toString
 * wraps value in a labelled form through ContinuationRef.format.
 */
package unnamed;

public final class IndirectPointerAxis {
    public final int value;

    public IndirectPointerAxis(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other type, including null, fails the instanceof test and is unequal.
        if (obj instanceof IndirectPointerAxis) {
            return this.value == ((IndirectPointerAxis) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return ContinuationRef.format(this.value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }
}
