// Stand-in: an optional setting of the CameraX camera pipeline's output stream config, under a renamed name; a config
// only holds it, no member is called on it.
package unnamed;

public final class FpsInfo {
}
