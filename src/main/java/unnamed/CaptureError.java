/*
 * Immutable error state for the capture screen: an ImportFailure code plus two flags, compared and
 * hashed by all three fields so equal errors are interchangeable as state values.
 */
package unnamed;

public final class CaptureError implements ScreenState {
   public final ImportFailure code;
   public final boolean recoverable;
   public final boolean sessionRecovery;

   public CaptureError(ImportFailure code, boolean sessionRecovery) {
      // getClass() throws NullPointerException on a null code before any field is set.
      code.getClass();
      this.code = code;
      // recoverable is always true for every instance built here, so it never separates two errors
      // in equals.
      this.recoverable = true;
      this.sessionRecovery = sessionRecovery;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CaptureError) {
            CaptureError error = (CaptureError) other;
            if (this.code != error.code || this.recoverable != error.recoverable || this.sessionRecovery != error.sessionRecovery) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.sessionRecovery) + Builders2.hashBoolean(this.code.hashCode() * 31, 31, this.recoverable);
   }

   @Override
   public final String toString() {
      return StringBuilders.appendAndClose((new StringBuilder("Error(code=")).append(this.code).append(", recoverable=").append(this.recoverable).append(", sessionRecovery="), this.sessionRecovery, ")");
   }
}
