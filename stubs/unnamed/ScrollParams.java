// Stand-in: the animated scroll's other captured value (ContinuationDispatcher kind 4's constructor), which its step
// doesn't read.
package unnamed;

public final class ScrollParams {
}
