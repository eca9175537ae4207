/*
 * Immutable value holding a fling's starting velocity, distance and duration, compared and hashed
 * over all three fields.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        // Float.equals compares bit patterns, so NaN equals NaN and 0.0f differs from -0.0f,
        // unlike the == used for duration.
        if (!Float.valueOf(this.initialVelocity).equals(Float.valueOf(flingInfo.initialVelocity))) {
            return false;
        }
        if (!Float.valueOf(this.distance).equals(Float.valueOf(flingInfo.distance))) {
            return false;
        }
        if (this.duration != flingInfo.duration) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances get equal hashes.
        return Long.hashCode(this.duration) + FloatHash.mix(this.distance, Float.hashCode(this.initialVelocity) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = Builders.startBuilder("FlingInfo(initialVelocity=", this.initialVelocity, ", distance=", this.distance, ", duration=");
        return Builders2.appendAndBuild(this.duration, ")", builder);
    }
}
