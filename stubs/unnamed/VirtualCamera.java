// Stand-in: the camera pipeline's (CameraX/Camera2) handle on a camera that an open request is for: the lock its state
// changes take, the camera device it wraps now, and the dispatch of a camera state (CameraStates.kt) to its watchers.
package unnamed;

public interface VirtualCamera {
    Object getLock();

    Object getCurrentPayload();

    void setCurrentPayload(Object payload);

    void dispatch(Object state);
}
