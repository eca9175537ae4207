// Stand-in: AndroidX activity's BackEventCompat, the back gesture's event as a back callback (BackPressedCallback) is
// handed it; DelegatingListener wraps the navigation event (TaskSignal) it is given in one.
package unnamed;

public final class WrappedEvent {
    public final TaskSignal event;

    public WrappedEvent(TaskSignal event) {
        this.event = event;
    }
}
