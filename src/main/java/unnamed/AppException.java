package unnamed;

/**
 * Checked exception that either carries a cause or carries none.
 */
public final class AppException extends Exception {
   public AppException() {
   }

   public AppException(Throwable cause) {
      super(cause);
   }
}
