// Stand-in: CameraX's camera state, which DelegatingSession hands on from its source unread.
package unnamed;

public interface CameraState {
}
