// Stand-in: Compose UI's Modifier.Node under its short name ps4: its node (X, itself), kind set (Z), the kinds of the
// nodes below it (g0), its parent in the chain (h0), the next node down (i0) and whether it is attached (q0). Element,
// the name Kotlin node classes extend, is one.
package unnamed;

public class ps4 extends ModifierNode {
    public ps4 X = this;
    public int Z;
    public int g0;
    public ps4 h0;
    public ps4 i0;
    public boolean q0;
}
