// Stand-in: Compose animation's AnimatedContentTransitionScope under the name Holder2: the states a transition runs from
// and to. NavHosts runs no transitions, so nothing implements it here.
package unnamed;

public interface Holder2 {
    Object initialState();

    Object targetState();
}
