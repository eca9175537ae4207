// Stand-in: Compose UI's NodeChain under a renamed name: a layout node's modifier nodes from the chain's head (its
// sentinel) to its tail. The stand-in puts no modifier node on a layout node, so a chain holds its head alone.
package unnamed;

public final class NodeSequence {
    public final HeadMarker head = new HeadMarker();
    public Element tail = head;
}
