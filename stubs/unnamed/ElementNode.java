// Stand-in: a node of a document tree (DispatchFunction's default kind returns a node's parent when that is an element
// node too); only its parent is read.
package unnamed;

public class ElementNode {
    public Object parent;
}
