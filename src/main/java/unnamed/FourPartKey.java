/*
 * Composite key made of four KeyPart values, any of which may be null. Two keys are equal when all
 * four parts match position by position.
 */
package unnamed;

public final class FourPartKey {
    public final KeyPart fourth;
    public final KeyPart first;
    public final KeyPart second;
    public final KeyPart third;

    public FourPartKey(KeyPart first, KeyPart second, KeyPart third, KeyPart fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FourPartKey)) {
            return false;
        }
        FourPartKey other = (FourPartKey) obj;
        if (!Equality.equalsNullSafe(this.first, other.first)) {
            return false;
        }
        if (!Equality.equalsNullSafe(this.second, other.second)) {
            return false;
        }
        if (!Equality.equalsNullSafe(this.third, other.third)) {
            return false;
        }
        if (!Equality.equalsNullSafe(this.fourth, other.fourth)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        KeyPart part = this.first;
        // Null parts count as 0, and the fold is ((h1*31 + h2)*31 + h3)*31 + h4; parts hashing to
        // 1, 2, 3 and 4 give 29791 + 1922 + 93 + 4 = 31810.
        int i = (part != null ? part.hashCode() : 0) * 31;
        KeyPart next = this.second;
        i = (i + (next != null ? next.hashCode() : 0)) * 31;
        next = this.third;
        i = (i + (next != null ? next.hashCode() : 0)) * 31;
        next = this.fourth;
        return i + (next != null ? next.hashCode() : 0);
    }
}
