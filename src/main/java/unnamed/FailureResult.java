package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        // A null exception is rejected at construction, so hashCode and toString never see null.
        exception.getClass();
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof FailureResult && Equality.equalsNullSafe(exception, ((FailureResult) object).exception);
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
