/*
 * Continuation that resumes the owner's requestTranslationWithPriority call. invokeSuspend stores
 * the delivered result, sets the top bit of resultState and calls back in, passing itself as the
 * continuation.
 */
package unnamed;

public final class ContinuationState extends Continuation2 {
   public Object result;
   public int resultState;
   public int sequence;
   public String label;
   public final CompositeHelper owner;

   public ContinuationState(CompositeHelper owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
      // resultState unchanged.
      this.resultState |= Integer.MIN_VALUE;
      CompositeHelper owner = this.owner;
      return owner.requestTranslationWithPriority((String)null, 0, this);
   }
}
