// Stand-in: Compose animation's EnterTransition (how content appears or leaves) under the name EnterAnimation; NavHosts runs no
// transitions; NONE is no transition.
package unnamed;

public class EnterAnimation {
    public static final EnterAnimation NONE = new EnterAnimation();
}
