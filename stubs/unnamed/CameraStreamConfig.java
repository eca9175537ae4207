// Stand-in: the CameraX camera pipeline's OutputStream.Config under a renamed name: what one camera output stream is
// made from (size, format, camera id, output type and its optional settings).
package unnamed;

import android.util.Size;

public abstract class CameraStreamConfig {
    public final Size size;
    public final int format;
    public final String camera;
    public final StreamMode mode;
    public final ConnectionInfo connectionInfo;
    public final FpsInfo fpsInfo;
    public final HardwareInfo hardwareInfo;
    public final FlashSequence flashSequence;
    public final DefaultOptions options;

    protected CameraStreamConfig(Size size, int format, String camera, StreamMode mode, ConnectionInfo connectionInfo,
            FpsInfo fpsInfo, HardwareInfo hardwareInfo, FlashSequence flashSequence, DefaultOptions options) {
        this.size = size;
        this.format = format;
        this.camera = camera;
        this.mode = mode;
        this.connectionInfo = connectionInfo;
        this.fpsInfo = fpsInfo;
        this.hardwareInfo = hardwareInfo;
        this.flashSequence = flashSequence;
        this.options = options;
    }
}
