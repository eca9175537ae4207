// Stand-in: CameraX's video stabilization setting of a feature combination (compared by identity).
package unnamed;

public interface VideoStabilization {
}
