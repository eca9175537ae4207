// Stand-in: Compose UI's DelegatingNode under a renamed name: a modifier node that hands its work to delegate nodes,
// the first of them inner (each delegate's next is the one after it).
package unnamed;

public class NodeContainer extends Element {
    public Element inner;

    /** delegate: the node becomes this one's last delegate. */
    public final void attach(Element node) {
        if (inner == null) {
            inner = node;
            return;
        }
        Element last = inner;
        while (last.next != null) {
            last = last.next;
        }
        last.next = node;
    }

    /** undelegate: the node is no longer one of this one's delegates. */
    public final void detach(Element node) {
        if (inner == node) {
            inner = node.next;
            node.next = null;
            return;
        }
        for (Element current = inner; current != null; current = current.next) {
            if (current.next == node) {
                current.next = node.next;
                node.next = null;
                return;
            }
        }
    }
}
