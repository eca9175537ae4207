// Stand-in: the Compose runtime's CompositionObserverHolder (the observer a composition reports to, handed on to the
// compositions made under it); the stand-in composer takes no observer.
package unnamed;

public final class ObserverHolder {
    public Object observer;
}
