// Stand-in: the CameraX camera pipeline's simple output config (the default output type) under a renamed name.
package unnamed;

import android.util.Size;

public final class DefaultStreamConfig extends CameraStreamConfig {
    public DefaultStreamConfig(Size size, int format, String camera, ConnectionInfo connectionInfo, FpsInfo fpsInfo,
            HardwareInfo hardwareInfo, FlashSequence flashSequence, DefaultOptions options) {
        super(size, format, camera, StreamMode.DEFAULT, connectionInfo, fpsInfo, hardwareInfo, flashSequence, options);
    }
}
