// Stand-in: one of the camera-control types that FunctionAdapter's kinds 0, 1 and 3 name (nothing makes those kinds):
// a pair of bound controls.
package unnamed;

public class Bindings {
    public final Object first;
    public final Object second;

    public Bindings(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
