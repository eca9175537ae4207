package unnamed;

public final class ContinuationImpl extends j71 {
    public jh2 supLambda;
    public String key;
    public Object result;
    public int label;
    public final PrivacyPreferences this$0;

    public ContinuationImpl(PrivacyPreferences preferences, j71 completion) {
        super(completion);
        this.this$0 = preferences;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits, then hands this object back to
        // release with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.release(null, this);
    }
}
