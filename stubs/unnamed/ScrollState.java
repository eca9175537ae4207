// Stand-in: Compose foundation's LazyLayoutNearestRangeState (a lazy list's window of item indices around the first
// visible one) as DispatchingFunction2 updates it: the first index it was computed for and the range, a state.
package unnamed;

public final class ScrollState {
    public int lastIndex;
    public final ModifierHolder range = new ModifierHolder(null);
}
