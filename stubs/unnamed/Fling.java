// Stand-in: Compose foundation's default fling behavior under the name Fling. fling runs at once (the stand-in renderer
// has no frames): it scrolls the state by the distance the animation decays over from the velocity, less the offset
// already travelled, and gives the velocity left: 0 when the whole distance was consumed, else the velocity (the edge
// was reached). A FlingContinuation that resumes it hands its saved state in place of the arguments.
package unnamed;

public final class Fling {
    public static Object fling(Fling owner, FlingState state, FlingAnimation animation, float offset, float velocity, ContinuationBase continuation) {
        if (state == null && continuation instanceof FlingContinuation) {
            FlingContinuation saved = (FlingContinuation) continuation;
            state = saved.flingState;
            animation = saved.animation;
            offset = saved.initialOffset;
        }
        float distance = animation.distance(velocity) - offset;
        float consumed = state.scrollBy(distance);
        return Math.abs(distance - consumed) < 0.5f ? 0f : velocity;
    }
}
