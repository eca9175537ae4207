// Stand-in: CameraX's auto-white-balance state under its short name (CONVERGED, or UNKNOWN any other).
package unnamed;

public enum wi0 {
    UNKNOWN, CONVERGED
}
