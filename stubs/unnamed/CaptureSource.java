// Stand-in: one of the camera-control types that FunctionAdapter's kinds 0, 1 and 3 name (nothing makes those kinds):
// a captured frame (FrameCapture) whose result it names frame.
package unnamed;

import android.hardware.camera2.CaptureResult;

public class CaptureSource extends FrameCapture {
    public final CaptureResult frame;

    public CaptureSource(CaptureResult frame) {
        super(frame);
        this.frame = frame;
    }
}
