// Stand-in: the event type that a timer is matched against, under a renamed name.
package unnamed;

public interface TimerEvent {
}
