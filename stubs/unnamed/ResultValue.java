// Stand-in: kotlin's Result as decompiled code boxes it, under a renamed name: value is the outcome, a FailureResult
// (or kotlin's own failure) when it failed; exceptionOrNull (a) reads a failure's exception from an outcome.
package unnamed;

public final class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object outcome) {
        if (outcome instanceof ResultValue) {
            outcome = ((ResultValue) outcome).value;
        }
        if (outcome instanceof FailureResult) {
            return ((FailureResult) outcome).exception;
        }
        return outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null;
    }

    public static Throwable a(Object outcome) {
        return exceptionOrNull(outcome);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultValue && java.util.Objects.equals(this.value, ((ResultValue) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.value);
    }
}
