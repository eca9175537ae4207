/*
 * Continuation for MethodOwner.execute. On resumption it stores the incoming result in
 * resultValue, marks stateIndex and calls execute again, passing itself as the continuation and
 * null as the other argument.
 */
package unnamed;

public final class SuspendingMethodContinuation extends Continuation2 {
    public MethodOwner owner;
    public int stateIndex;
    public Object resultValue;
    public TargetHandle target;
    public StateArgument stateArg;
    public Config config;
    public final MethodOwner this$0;

    public SuspendingMethodContinuation(MethodOwner methodOwner, ContinuationHandle continuation) {
        super(continuation);
        this.this$0 = methodOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // The sign bit marks a resumed call for the state machine.
        this.stateIndex |= Integer.MIN_VALUE;
        return MethodOwner.execute(this.this$0, null, this);
    }
}
