// Stand-in: Compose animation's animated value of an infinite transition (what yp0.O gives): Z holds the value, which
// the stand-in, drawing no frames, keeps at the animation's start.
package unnamed;

public final class InfiniteAnimation {
    public final ModifierHolder Z;

    public InfiniteAnimation(Object initial) {
        this.Z = new ModifierHolder(initial);
    }
}
