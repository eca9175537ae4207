// Stand-in: the Compose runtime's SynchronizedObject (a plain object that code locks on with synchronized), under a
// renamed name.
package unnamed;

public final class LockObject {
}
