/*
 * Keeps the locals of a suspending bc4.r call between resumptions; q stores the resumed value in
 * result and re-enters bc4.r with this object, whose label carries the resume flag.
 */
package unnamed;

public final class GuideContinuation extends j71 {
    public ct3 flow;
    public m46 collector;
    public q46 channel;
    public o46 iterator;
    public int index;
    public int limit;
    public int count;
    public float progress;
    public float startX;
    public float startY;
    public Object result;
    public int label;

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        label |= 0x80000000;
        return bc4.r(null, 0, 0, null, this);
    }

    public GuideContinuation(i71 completion) {
        super(completion);
    }
}
