// Stand-in: Compose animation's EnterTransition (how content appears or leaves) under the name EnterAnimation; NavHosts runs no
// transitions, so none is made here.
package unnamed;

public class EnterAnimation {
}
