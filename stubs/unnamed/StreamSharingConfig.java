// Stand-in: CameraX's stream sharing options (the Config a StreamSharingOptions holds).
package unnamed;

public interface StreamSharingConfig extends Config {
}
