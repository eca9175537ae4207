// Stand-in: Media3's listener-and-handler pair (the entry of an event dispatcher's listener list) under a renamed
// name: the listener it holds, and whether it was released (then it hears no more events).
package unnamed;

public final class ListenerHolder {
    public final Object listener;
    public boolean released;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
