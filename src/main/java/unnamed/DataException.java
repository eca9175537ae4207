/*
 * Exception that carries a message and, optionally, a cause, and hands both unchanged to
 * AppException.
 */
package unnamed;

public final class DataException extends AppException {
   public DataException(String message) {
      super(message);
   }

   public DataException(String message, Throwable cause) {
      super(message, cause);
   }
}
