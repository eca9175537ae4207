// Stand-in: the camera source BaseStep.shouldRun is asked about (CameraX's internal camera info); DelegatingSession
// reads its enabled, ready and saved flags and its state.
package unnamed;

public interface CameraInfoSource {
    boolean isEnabled();

    boolean isReady();

    boolean isSaved();

    CameraState getState();

    /** The camera's id (ComposeUtils2.makeUrlSourceFromPair reads it). */
    String url();
}
