// Stand-in: the Compose owner's position calculator under its renamed name; the stand-in renderer lays
// nothing out, so a position on screen is the position in the root and the calculator has nothing to add. As the
// owner a node is attached to, it has a focus owner.
package unnamed;

public interface ud {
    ac2 getFocusOwner();
}
