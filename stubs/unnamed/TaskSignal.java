// Stand-in: AndroidX navigationevent's NavigationEvent (a back gesture's state) under its renamed name, as a
// ManagedTask receives it; no file reads its members, so it holds none.
package unnamed;

public final class TaskSignal {
}
