// Stand-in: CameraX's image output config side of a use case config.
package unnamed;

public interface Config2 {
}
