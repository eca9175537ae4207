/*
 * Continuation frame for a suspending call on owner. continueWith stores the value it is resumed
 * with in result and re-enters owner.execute with this frame.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public final TaggedHolder owner;
    public Object result;
    public int labelBits;

    public SuspendContinuation(TaggedHolder owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object continueWith(Object obj) {
        this.result = obj;
        // The sign bit marks that this continuation is being resumed.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
