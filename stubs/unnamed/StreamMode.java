// Stand-in: the CameraX camera pipeline's output type under a renamed name (which kind of surface a stream config
// outputs to); ResourceHelper.createRequest picks the config class by it.
package unnamed;

public enum StreamMode {
    DEFAULT, EXTENDED, ADVANCED, LATEST, LATEST_EXTENDED
}
