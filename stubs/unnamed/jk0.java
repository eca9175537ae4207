// Stand-in: Compose UI's NodeChain under its short name jk0: its head (g) and tail (f) nodes.
package unnamed;

public final class jk0 {
    public Object g;
    public Object f;
}
