/*
 * An event carrying one camera handle. Two instances are equal when their handles match per
 * Equality.equal, and the hash is the handle's own hash.
 */
package unnamed;

public final class RequestCloseEvent extends CameraEvent {
    public final CameraHandle camera;

    public RequestCloseEvent(CameraHandle activeCamera) {
        super();
        // A null handle is rejected here, so hashCode can call camera.hashCode without a check.
        activeCamera.getClass();
        this.camera = activeCamera;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestCloseEvent)) return false;
        RequestCloseEvent rc = (RequestCloseEvent) other;
        if (!Equality.equal(this.camera, rc.camera)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.camera.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestClose(activeCamera=" + this.camera + ")";
    }
}
