// Stand-in: CameraX's ReadableConfig (a holder of a Config).
package unnamed;

public interface HasConfig {
    Config getConfig();
}
