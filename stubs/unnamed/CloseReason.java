// Stand-in: camera-pipe's reason a camera connection was closed (ClosingInfo's reason) under the name CloseReason: closed
// or disconnected by the app, or ended by a camera error.
package unnamed;

public enum CloseReason {
    APP_CLOSED,
    APP_DISCONNECTED,
    CAMERA_ERROR
}
