// Stand-in: the Compose owner's position calculator under its renamed name; the stand-in renderer lays
// nothing out, so a position on screen is the position in the root and the calculator has nothing to add.
package unnamed;

public interface ud {
}
