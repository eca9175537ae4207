// Stand-in: a renamed library type that SessionConfig (kotlin-reflect's resolver components) takes and doesn't keep, and
// DelayedWorkTracker holds; no member is called.
package unnamed;

public interface FallbackSizeHolder {
}
