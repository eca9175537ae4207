// Stand-in: Compose UI's DelegatingNode under a renamed name: a modifier node that hands its work to delegate nodes,
// the first of them inner (each delegate's next is the one after it).
package unnamed;

public class NodeContainer extends Element {
    public Element inner;
}
