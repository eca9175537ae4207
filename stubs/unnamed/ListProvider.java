// Stand-in: Media3's MediaSessionStub.SessionTask under a renamed name: a task run on the session for a controller's
// request with its sequence number.
package unnamed;

public interface ListProvider {
    Object apply(ValueResolver resolver, Context3 context3, int index);
}
