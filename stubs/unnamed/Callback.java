// Stand-in: the lambda DelegateAdapter of kind 6 wraps (its kind and the adapter it captures); nothing invokes it.
package unnamed;

public class Callback {
    public final int kind;
    public final Object target;

    public Callback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
