// Stand-in: one of the camera-control types that FunctionAdapter's kinds 0, 1 and 3 name (nothing makes those kinds):
// the receiver of a capture's frames.
package unnamed;

public interface FlowSubscriberAdapter {
    void onFrame(Object frame);
}
