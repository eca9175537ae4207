/*
 * Continuation with two fixed behaviours chosen by mode. COMPLETED (mode 0) throws
 * IllegalStateException from both getContext and resumeWith, so any attempt to use it fails
 * loudly. NOOP (mode 1) reports the empty context and silently ignores every resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmptyContinuation implements Continuation {
   public static final EmptyContinuation COMPLETED;
   public static final EmptyContinuation NOOP;
   public final int mode;

   static {
      COMPLETED = new EmptyContinuation(0);
      NOOP = new EmptyContinuation(1);
   }

   public EmptyContinuation(int mode) {
      this.mode = mode;
   }

   private final void resumeWith$ignore(Object result) {
   }

   @Override
   public final CoroutineCtx getContext() {
      switch(this.mode) {
      case 0:
         throw new IllegalStateException("This continuation is already complete");
      default:
         return EmptyContext.INSTANCE;
      }
   }

   @Override
   public final void resumeWith(Object result) {
      // Resuming a COMPLETED instance always throws; any other mode returns without storing or
      // forwarding the result.
      switch(this.mode) {
      case 0:
         throw new IllegalStateException("This continuation is already complete");
      default:
         return;
      }
   }

   @Override
   public String toString() {
      // Mode 0 reports the completion message; other modes fall back to the default Object
      // description.
      switch(this.mode) {
      case 0:
         return "This continuation is already complete";
      default:
         return super.toString();
      }
   }
}
