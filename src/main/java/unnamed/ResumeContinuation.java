/*
 * Continuation that, when resumed, stores the result, sets the top bit of labelBits and re-enters
 * its owner's resume method, passing itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
  public Object savedA;
  public Object savedB;
  public JobHolder savedPair;
  public CoroutineCtx savedState;
  public JobHolder savedPairTwo;
  public EmptyToken savedSink;
  public boolean started;
  public Object result;
  public int labelBits;
  public final ResumeOwner owner;

  public ResumeContinuation(ResumeOwner owner, Continuation2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // ORing in Integer.MIN_VALUE sets only the sign bit; the lower bits of labelBits are kept.
    this.labelBits |= Integer.MIN_VALUE;
    return this.owner.resume(false, (Object) null, this);
  }
}
