/*
 * Holds the camera and request token of a successful CaptureResult3, with value-style equality,
 * hashing and a "Success(...)" text form.
 */
package unnamed;

public final class CameraResult implements CaptureResult3 {

    public final Camera activeCamera;
    public final RequestToken token;

    public CameraResult(Camera activeCamera, RequestToken token) {
        super();

        this.activeCamera = activeCamera;
        this.token        = token;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof CameraResult)) {
            return false;
        } else {

            CameraResult result = (CameraResult) other;

            // Both fields are compared by reference, not with equals, so two results match only
            // when they hold the very same camera and token objects.
            if (activeCamera != result.activeCamera) {
                return false;
            } else {

                if (token == result.token) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    public final int hashCode() {

        int cameraHash = this.activeCamera.hashCode();
        int tokenHash = token.hashCode();

        // Standard multiply-by-31 combination; equal results share both objects, so their hashes
        // always agree.
        return cameraHash * 31 + tokenHash;
    }

    @Override
    public final String toString() {
        return "Success(activeCamera=" + activeCamera + ", token=" + token + ")";
    }
}
