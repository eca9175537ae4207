// Stand-in: a draw block of a cached drawing (Compose's onDraw lambda), chosen by kind: 3 clips to its path and draws
// the node's content. The stand-in composer draws nothing, so the block keeps what it would draw with.
package unnamed;

public final class DrawCallback {
    public final int kind;
    public final PathHolder path;
    public final Object node;

    public DrawCallback(int kind, PathHolder path, Object node) {
        this.kind = kind;
        this.path = path;
        this.node = node;
    }
}
