// Stand-in: Compose animation's ExitTransition (how content appears or leaves) under the name ExitAnimation; NavHosts runs no
// transitions; NONE is no transition.
package unnamed;

public class ExitAnimation {
    public static final ExitAnimation NONE = new ExitAnimation();
}
