/*
 * Throwable carrying a kind code and a message whose fillInStackTrace returns itself without
 * recording a stack, so creating one costs no stack walk.
 */
package unnamed;

public final class LightweightThrowable extends Throwable {
   public final int kind;


   public LightweightThrowable(int kind, String message) {
      super(message);
      this.kind = kind;
   }

   // Skips capturing a stack trace.
   @Override
   public final Throwable fillInStackTrace() {
      int kind = this.kind;
      synchronized (this) {
         switch (kind) {
            case 0:
               return this;
            case 1:
               return this;
            default:
               break;
         }
      }

      return this;
   }
}
