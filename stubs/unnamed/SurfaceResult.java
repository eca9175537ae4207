// Stand-in: CameraX's SurfaceRequest.Result (what became of a provided surface).
package unnamed;

public interface SurfaceResult {
}
