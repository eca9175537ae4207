// Stand-in: CameraX's Config (a use case's options by key).
package unnamed;

public interface Config {
}
