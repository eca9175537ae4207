/*
 * Holds a Throwable as a failure value; its equality, hash and string form all come from the
 * wrapped exception.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        // Calling getClass on a null exception throws NullPointerException, so a null exception is
        // rejected at construction.
        exception.getClass();
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof FailureResult && Intrinsics.areEqual(exception, ((FailureResult) object).exception);
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + exception + ")";
    }
}
