/*
 * Exposes a FrameCapture as a CaptureResultSource. The constructor throws NullPointerException on
 * a null capture or a null result, because it reads the frame number. processResult returns null
 * for any non-null key.
 */
package unnamed;

public final class FrameProvider implements CaptureResultSource {
    public final FrameCapture capture;

    public FrameProvider(FrameCapture frameCapture, Config config) {
        this.capture = frameCapture;
        frameCapture.getClass();
        frameCapture.result.getFrameNumber();
    }

    @Override
    public final Object processResult(MetadataKey key) {
        key.getClass();
        return null;
    }

    @Override
    public final FrameCapture getCapture() {
        return this.capture;
    }
}
