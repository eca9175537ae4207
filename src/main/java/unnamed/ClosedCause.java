/*
 * Wraps one Throwable as a failed result whose equality, hash code and text all follow that cause.
 */
package unnamed;

public final class ClosedCause extends FailedResult {
    public final Throwable cause;

    public ClosedCause(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ClosedCause) {
            Throwable th = ((ClosedCause) other).cause;
            // Two instances are equal only when both are ClosedCause and ObjectChecks.areEqual
            // accepts their causes.
            if (ObjectChecks.areEqual(this.cause, th)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        // A null cause hashes to 0.
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
