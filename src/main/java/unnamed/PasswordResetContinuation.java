/*
 * Resumes a paused page fetch: invokeSuspend stores the resumed value in result, flags
 * suspendFlags, and re-enters stateMachine.fetchPage with this object so fetchPage can carry on
 * from label.
 */
package unnamed;

public final class PasswordResetContinuation extends Continuation2 {
  public Object result;
  public PageResult job;
  public kotlin.jvm.functions.Function0 context;
  public int label;
  public int suspendFlags;
  public final BillingRepository stateMachine;

  public PasswordResetContinuation(BillingRepository stateMachine, Continuation2 continuation) {
    super(continuation);
    this.stateMachine = stateMachine;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Marks the continuation as resumed before re-entering the suspend function
    this.suspendFlags |= Integer.MIN_VALUE;
    return stateMachine.fetchPage(0, null, this);
  }

}
