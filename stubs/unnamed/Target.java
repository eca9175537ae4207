// Stand-in: the type of ResultState's pending target, a renamed library class that the tree doesn't hold; ResultState only
// keeps it (no member is called).
package unnamed;

public interface Target {
}
