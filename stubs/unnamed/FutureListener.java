// Stand-in: Guava's AbstractFuture.Listener (a listener node of a future) as UpdaterSet compares and sets it; no member
// is called. (The first commit named it Status there, a name the tree gives an unlike enum.)
package unnamed;

public final class FutureListener {
}
