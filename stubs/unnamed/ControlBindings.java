// Stand-in: one of the camera-control types that FunctionAdapter's kinds 0, 1 and 3 name (nothing makes those kinds):
// the primary and secondary controls as Bindings.
package unnamed;

public class ControlBindings extends Bindings {
    public ControlBindings(PrimaryControl first, SecondaryControl second) {
        super(first, second);
    }
}
