// Stand-in: the listener that GestureHandler is given for the gestures it detects, under a renamed name; no member is
// called on it in the tree.
package unnamed;

public interface GestureCallbacks {
}
