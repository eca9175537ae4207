package unnamed;

/**
 * Checked exception with an optional message and an optional cause.
 */
public class AppException extends Exception {
   public AppException() {
   }

   public AppException(Throwable cause) {
      super(cause);
   }

   public AppException(String message) {
      super(message);
   }

   public AppException(String message, Throwable cause) {
      super(message, cause);
   }
}
