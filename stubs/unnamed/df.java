// Stand-in: a kind-switched suspend lambda class under the short name df (ValueObserverHost's pointer input handler is
// kind 6, over the host); its body is not in the tree, and since the stand-in composer delivers no pointer events, it is
// never run: it keeps its kind and its host.
package unnamed;

public final class df {
    public final int kind;
    public final Object host;

    public df(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }
}
