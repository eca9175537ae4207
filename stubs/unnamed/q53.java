// Stand-in: Compose animation's InfiniteTransition as an animated state's owner, under its short name q53: the state
// its child animations clear when they take a frame (RepeatingTransition holds the rest).
package unnamed;

public abstract class q53 {
    public final MutableValueState refreshState = new ModifierHolder(Boolean.TRUE);
}
