/*
 * Resumption state for LegalRequestHandler.retryInBackground: q stores the result, sets the sign
 * bit of labelBits, and calls that method again with itself as the continuation.
 */
package unnamed;

public final class StateMachineContinuation extends j71 {
    public Object result;
    public int labelBits;
    public final LegalRequestHandler owner;
    public LegalTaskRecord state;

    public StateMachineContinuation(LegalRequestHandler owner, j71 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.retryInBackground(null, null, this);
    }
}
