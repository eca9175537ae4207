package unnamed;

/**
 * The state of each permission the permissions page reports, read at one moment.
 */
public final class PermissionSnapshot {
    public final PermissionState internet;
    public final PermissionState recordAudio;
    public final PermissionState camera;
    public final PermissionState notifications;

    public PermissionSnapshot(PermissionState internet, PermissionState recordAudio, PermissionState camera, PermissionState notifications) {
        this.internet = internet;
        this.recordAudio = recordAudio;
        this.camera = camera;
        this.notifications = notifications;
    }
}
