/*
 * Handler whose shouldHandle returns false for every error; otherwise it is a HandlerBase built
 * from the given continuation and context.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuppressNothingHandler extends HandlerBase {

   @Override
   public final boolean shouldHandle(Throwable error) {
      return false;
   }

   public SuppressNothingHandler(Continuation continuation, CoroutineCtx context) {
      super(continuation, context);
   }
}
