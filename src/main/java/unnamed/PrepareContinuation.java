package unnamed;

/**
 * ImageShareHelper.shareImage's frame (no file holds it): the holder of the frame being built ([imageRef]) kept across
 * the switch to the IO dispatcher; resumed, it re-enters shareImage with the sign bit of [label] set.
 */
public final class PrepareContinuation extends Continuation2 {
    public ObjectHolder imageRef;
    public Object result;
    public int label;
    public final ImageShareHelper owner;

    public PrepareContinuation(ImageShareHelper owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.shareImage(null, null, null, this);
    }
}
