/*
 * Wraps one e96 group as a g72 value. Two instances are equal only when they hold the same group
 * object by reference, while hashCode takes the group's own hash.
 */
package unnamed;

public final class SupportedFeature implements g72 {
    public final e96 resolvedFeatureGroup;

    public SupportedFeature(e96 resolvedFeatureGroup) {
        super();
        this.resolvedFeatureGroup = resolvedFeatureGroup;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean sameType = object instanceof SupportedFeature;
        if (!sameType) {
            return false;
        }
        SupportedFeature other = (SupportedFeature) object;
        if (this.resolvedFeatureGroup == other.resolvedFeatureGroup) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // A null group makes this throw NullPointerException, although equals and toString accept
        // it.
        return this.resolvedFeatureGroup.hashCode();
    }

    @Override
    public final String toString() {
        return "Supported(resolvedFeatureGroup=" + this.resolvedFeatureGroup + ')';
    }
}
