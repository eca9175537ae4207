package unnamed;

/** Whether a screen's one-time start report (ContinuationDispatcher kind 15) already ran. */
public final class CompletionTracker {
    public boolean done;
}
