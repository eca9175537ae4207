/*
 * A CancellationException whose fillInStackTrace installs the shared ChunkMatcher.EMPTY_STACK, so
 * constructing one never captures the current stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class StacklessCancellationException extends CancellationException {
   @Override
   public final Throwable fillInStackTrace() {
      StackTraceElement[] emptyTrace = ChunkMatcher.EMPTY_STACK;
      this.setStackTrace(emptyTrace);
      return this;
   }

   public StacklessCancellationException(String message) {
      super(message);
   }
}
