package unnamed;

/**
 * The owner of TimerContinuation's frame: its suspend runTimer (a start time and the time elapsed, kept across its
 * suspensions) re-entered with that frame. Its body is in no file and no file calls it, so it stays abstract.
 */
public abstract class TimerService {
    public abstract Object runTimer(long startTime, long elapsed, Continuation2 continuation);
}
