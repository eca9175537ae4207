// Stand-in: the camera pipeline's (CameraX/Camera2) color space of an output stream.
package unnamed;

public interface ColorSpaceOption {
}
