package unnamed;

/**
 * Where a capture's events go: on a capture that completes without a failure, the value it
 * completed with is marked (ContinuationDispatcher kind 6) before the request completes; an event handed
 * on to it is taken by accept (MultiFunction kind 26).
 */
public interface EventSink {
    Object completedValue();

    void accept(EventRecord event);
}
