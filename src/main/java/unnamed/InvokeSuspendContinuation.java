/*
 * Continuation for TranscriptCache.storeTranscript that keeps text, result and label across
 * suspension. On resume it calls storeTranscript again with null arguments and itself, so the
 * function reads its state from here.
 */
package unnamed;

public final class InvokeSuspendContinuation extends Continuation2 {

   public String text;
   public Object result;
   public int label;
   public final TranscriptCache owner;

   public InvokeSuspendContinuation(TranscriptCache owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return this.owner.storeTranscript(null, null, null, this);
   }
}
