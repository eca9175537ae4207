/*
 * Continuation for owner.sendBytesRequest. When resumed, it stores the result, sets the sign bit
 * of stateLabel while keeping its other bits, and calls sendBytesRequest again with itself.
 */
package unnamed;

public final class SuspendResumeContinuation extends j71 {
    public Object result;
    public int stateLabel;
    public final MultiRoleHolder owner;
    public zh2 nextCallback;
    public byte[] bufferBytes;

    public SuspendResumeContinuation(MultiRoleHolder multiRoleHolder, j71 continuation) {
        super(continuation);
        this.owner = multiRoleHolder;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.sendBytesRequest(null, this);
    }
}
