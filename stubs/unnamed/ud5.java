// Stand-in: the Compose runtime's operation context under its short name ud5, as change-list operations take it; no member is called.
package unnamed;

public abstract class ud5 extends RememberTracker {
}
