/*
 * Continuation for NestedScrollConnector.dispatchPostFling. On resume it stores the result, sets
 * label's high bit, and re-enters dispatchPostFling with zero arguments and itself.
 */
package unnamed;

public final class SuspendFunctionState extends Continuation2 {

   public Object result;
   public int label;
   public final NestedScrollConnector owner;

   public SuspendFunctionState(NestedScrollConnector owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.dispatchPostFling(0L, 0L, this);
   }
}
