/*
 * Extends Resumable with methods that dispatch, launch or resume a value, some taking a
 * cancellation callback, and that report a failure.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ChannelDispatcher extends Resumable {
   void dispatch(Object value);

   ResumeToken launch(Object value, Function3 onCancellation);

   void resume(Object value, Function3 onCancellation);

   boolean onFailure(Throwable cause);
}
