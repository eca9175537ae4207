// Stand-in: the Compose runtime's operation context under a long name (ud5 is one); no member is called.
package unnamed;

public abstract class RememberTracker {
}
