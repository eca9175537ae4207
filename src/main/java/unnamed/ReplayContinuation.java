package unnamed;

/**
 * Continuation for ReplayOwner.replay; result and labelBits carry its state across suspensions.
 */
public final class ReplayContinuation extends Continuation2 {
    public Object result;
    public int labelBits;
    public final ReplayOwner owner;

    public ReplayContinuation(ReplayOwner replayOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = replayOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the state machine.
        this.labelBits |= Integer.MIN_VALUE;
        // Unlike the execute continuation, the value from replay is returned directly.
        return ReplayOwner.replay(this.owner, null, 0L, this);
    }
}
