// Stand-in: the camera pipeline's (CameraX/Camera2) one captured frame with its Android capture result.
package unnamed;

import android.hardware.camera2.CaptureResult;

public class FrameCapture {
    public final CaptureResult result;

    public FrameCapture(CaptureResult result) {
        this.result = result;
    }
}
