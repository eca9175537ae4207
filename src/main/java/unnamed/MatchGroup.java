/*
 * Immutable pair of a string value and its s73 range with value equality. equals requires both
 * fields to match, hashCode adds range's hash to value's hash times 31, and toString prints both
 * fields.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final s73 range;

    public MatchGroup(String value, s73 range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup)object;
        if (!this.value.equals(matchGroup.value)) {
            return false;
        }
        return this.range.equals(matchGroup.range);
    }

    @Override
    public final int hashCode() {
        return this.range.hashCode() + this.value.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
