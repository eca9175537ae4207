// Stand-in: one of the camera-control types that FunctionAdapter's kinds 0, 1 and 3 name (nothing makes those kinds):
// a control that can be enabled or disabled.
package unnamed;

public interface ViewAdapter {
    void setEnabled(boolean enabled);
}
