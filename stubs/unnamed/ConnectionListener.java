// Stand-in: the listener that Compose's nullable input connection wrapper is given (told when the connection closes),
// under a renamed name; no member is called on it in the tree.
package unnamed;

public interface ConnectionListener {
}
