// Stand-in: CameraX's auto-exposure state under its short name (CONVERGED, or UNKNOWN any other).
package unnamed;

public enum ui0 {
    UNKNOWN, CONVERGED
}
