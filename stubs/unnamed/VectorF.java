// Stand-in: the float vector a Transformer takes (Transformer.transform: a box scope's align, so an Alignment2D is one);
// its users call no member.
package unnamed;

public interface VectorF {
}
