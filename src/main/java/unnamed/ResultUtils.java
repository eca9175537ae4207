/*
 * Wraps a result that is either a success value or a failure, where a failure is a Kotlin
 * Result.Failure or a FailureResult. Static helpers extract or rethrow a failure's exception.
 * Equality, hashing and text all follow the wrapped value.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;

public final class ResultUtils implements Serializable {
    public final Object value;

    public ResultUtils(Object obj) {
        this.value = obj;
    }

    /**
     * Both failure forms give their exception. Any other object, null included, counts as success
     * and gives null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        if (obj instanceof FailureResult) {
            return ((FailureResult) obj).exception;
        }
        return null;
    }

    /** Throws the failure that obj carries; a success value passes. */
    public static final void throwOnFailure(Object obj) {
        Throwable exception = exceptionOrNull(obj);
        if (exception != null) {
            // T is inferred as RuntimeException and then erased, so the exception propagates
            // unchanged even when it is checked, without being declared.
            ResultUtils.<RuntimeException>rethrow(exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    public boolean equals(Object obj) {
        return (obj instanceof ResultUtils) && Intrinsics.areEqual(this.value, ((ResultUtils) obj).value);
    }

    public int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, which agrees with equals treating two nulls as equal.
        return obj == null ? 0 : obj.hashCode();
    }

    public String toString() {
        Object obj = this.value;
        if (obj instanceof Failure) {
            // A Kotlin Failure keeps its own text, while FailureResult is formatted here as
            // "Failure(exception)".
            return ((Failure) obj).toString();
        }
        if (obj instanceof FailureResult) {
            return "Failure(" + ((FailureResult) obj).exception + ")";
        }
        return "Success(" + obj + ")";
    }
}
