// Stand-in: Compose animation's ExitTransition (how content appears or leaves) under the name ExitAnimation; NavHosts runs no
// transitions, so none is made here.
package unnamed;

public class ExitAnimation {
}
