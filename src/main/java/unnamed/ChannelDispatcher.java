package unnamed;

/**
 * launch and resume each take a callback for cancellation.
 */
public interface ChannelDispatcher extends Resumable {
   void dispatch(Object value);

   ResumeToken launch(Object value, TernaryFunction onCancellation);

   void resume(Object value, TernaryFunction onCancellation);

   boolean onFailure(Throwable cause);
}
