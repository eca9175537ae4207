package unnamed;

/** The camera start's retry state, handed by CameraPermissionCheck to tryStartUpdate (no member is called). */
public interface RetryAction {
}
