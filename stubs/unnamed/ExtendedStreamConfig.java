// Stand-in: the CameraX camera pipeline's deferred output config (an output type other than the default) under a
// renamed name.
package unnamed;

import android.util.Size;

public final class ExtendedStreamConfig extends CameraStreamConfig {
    public ExtendedStreamConfig(Size size, int format, String camera, StreamMode mode, ConnectionInfo connectionInfo,
            FpsInfo fpsInfo, HardwareInfo hardwareInfo, FlashSequence flashSequence, DefaultOptions options) {
        super(size, format, camera, mode, connectionInfo, fpsInfo, hardwareInfo, flashSequence, options);
    }
}
