/*
 * Continuation object for TimerService.runTimer: each resume stores the result and calls runTimer
 * again with both long arguments as zero, passing this object back as its continuation.
 */
package unnamed;

public final class TimerContinuation extends Continuation2 {
    public int label;
    public Object result;
    public long startTime;
    public long elapsed;
    public final TimerService owner;

    public TimerContinuation(TimerService timerService, Continuation2 completion) {
        super(completion);
        this.owner = timerService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runTimer(0L, 0L, this);
    }
}
