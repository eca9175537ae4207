package unnamed;

/** The camera start's retry state, handed by CameraPermissionCheck to its gate (no member is called). */
public interface RetryAction {
}
