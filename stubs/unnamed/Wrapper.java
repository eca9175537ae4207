// Stand-in: the holder DelegateAdapter of kind 6 keeps its Callback in.
package unnamed;

public final class Wrapper {
    public final Callback callback;

    public Wrapper(Callback callback) {
        this.callback = callback;
    }
}
