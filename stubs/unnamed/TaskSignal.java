// Stand-in: AndroidX's NavigationEvent (a back gesture's event) under the name ManagedTask, the navigation event
// handler, gives it; DelegatingListener wraps it for its back callback. No file reads a member of it.
package unnamed;

public final class TaskSignal {
}
