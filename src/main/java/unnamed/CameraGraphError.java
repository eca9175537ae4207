/*
 * An error named GRAPH_ERROR that carries a camera error code and whether a retry will be
 * attempted.
 */
package unnamed;

public final class CameraGraphError extends BaseError {
    public final boolean willAttemptRetry;
    public final int cameraError;

    public CameraGraphError(int cameraError, boolean willAttemptRetry) {
        super("GRAPH_ERROR");
        this.cameraError = cameraError;
        this.willAttemptRetry = willAttemptRetry;
    }

    @Override
    public final String toString() {
        // The code is printed through ErrorCodes.toName instead of as a raw int.
        return name + '(' + "cameraError=" + ErrorCodes.toName(this.cameraError) + ", willAttemptRetry=" + this.willAttemptRetry + ')';
    }
}
