// Stand-in: the value holder a completed capture request's marker is set in (ContinuationDispatcher kind 6: the event
// sink's completed value, set before the request completes).
package unnamed;

public final class MarkerHolder {
    public Object value;

    public void set(Object value) {
        this.value = value;
    }
}
