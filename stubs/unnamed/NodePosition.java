// Stand-in: kotlin-reflect's TypeAttributes as StyledLayoutNode names them; DEFAULT is the empty set.
package unnamed;

public interface NodePosition extends TypeAttributeSet {
    NodePosition DEFAULT = new NodePosition() {
    };
}
