// Stand-in: CameraX's use case config side (a holder of options).
package unnamed;

public interface HasOptions {
}
