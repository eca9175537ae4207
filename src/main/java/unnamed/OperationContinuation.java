package unnamed;

public final class OperationContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final DelayTask operation;

    public OperationContinuation(DelayTask operation, Continuation2 completion) {
        super(completion);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        label |= 0x80000000;
        // Re-runs the operation with this continuation and passes its result, or the
        // suspension marker, back to the caller.
        return operation.run(null, this);
    }
}
