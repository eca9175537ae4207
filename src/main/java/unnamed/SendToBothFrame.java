/*
 * Frame that keeps FrameOwner.sendToBoth's values across a suspension: q saves the resumed result
 * in h0, sets j0's sign bit and calls sendToBoth again with this frame.
 */
package unnamed;

public final class SendToBothFrame extends j71 {
    public final FrameOwner owner;
    /** The text kept across the first send. */
    public String g0;
    public Object h0;
    public int j0;

    public SendToBothFrame(FrameOwner owner, j71 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object q(Object result) {
        this.h0 = result;
        this.j0 |= Integer.MIN_VALUE;
        return owner.sendToBoth("", this);
    }
}
