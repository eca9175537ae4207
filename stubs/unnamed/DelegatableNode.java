// Stand-in: Compose UI's DelegatableNode (a node of a modifier chain, as an interface), which MarkerInterface extends;
// the tree names it MarkerBase, the name the empty-slot sentinel's base class holds. It declares nothing here.
package unnamed;

public interface DelegatableNode {
}
