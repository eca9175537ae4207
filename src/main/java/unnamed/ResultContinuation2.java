/*
 * Resumes ResultProducer.produce: invokeSuspend saves the resumed value, sets the sign bit of
 * label, and calls produce again with null and this continuation.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation2 {
    public FlowSink context;
    public Object result;
    public int label;
    public final ResultProducer owner;

    public ResultContinuation2(ResultProducer producer, Continuation2 continuation2) {
        super(continuation2);
        this.owner = producer;
    }

    public String tag;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.produce(null, this);
    }
}
