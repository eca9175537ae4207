// Stand-in: the float vector a Transformer takes (Transformer.transform); its users call no member.
package unnamed;

public interface VectorF {
}
