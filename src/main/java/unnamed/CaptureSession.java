package unnamed;

/**
 * The direct-translation graph's capture session, handed to its direct and editor routes.
 */
public final class CaptureSession {
}
