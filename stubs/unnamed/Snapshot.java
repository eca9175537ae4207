// Stand-in: one of the camera-control types that FunctionAdapter's kinds 0, 1 and 3 name (nothing makes those kinds):
// a captured control state, handed on as it is.
package unnamed;

public class Snapshot {
}
