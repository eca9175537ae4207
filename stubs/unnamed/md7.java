// Stand-in: Compose animation's Transition.DeferredAnimation under its short name md7: a gives the animated value as a
// state (ld7); with no frames to run, it is the target value for the current state at once.
package unnamed;

public class md7 {
    public ld7 a(lh2 transitionSpec, Object label, Object unused, lh2 targetValueByState) {
        return new ld7(targetValueByState.b(null));
    }
}
