// Stand-in: an event handed to a Listener, sent on a result channel or dispatched by a subscriber registry; its users call no member.
package unnamed;

public interface Event {
}
