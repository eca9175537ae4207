/*
 * Suspended state of owner.findByDigest: q keeps the resumed result in g0, sets i0's sign bit
 * keeping its lower bits, then re-enters findByDigest.
 */
package unnamed;

public final class DigestLookupFrame extends j71 {
    public final FrameOwner owner;
    public Object g0;
    public int i0;

    public DigestLookupFrame(FrameOwner owner, j71 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object q(Object result) {
        this.g0 = result;
        this.i0 |= Integer.MIN_VALUE;
        return owner.findByDigest(this);
    }
}
