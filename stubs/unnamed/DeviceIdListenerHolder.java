// Stand-in: Media3's holder of a device-id listener and the context it is registered with, under a renamed name.
package unnamed;

import java.lang.ref.WeakReference;

public final class DeviceIdListenerHolder {
    public final WeakReference contextRef;
    public final DeviceIdListener listener;

    public DeviceIdListenerHolder(WeakReference contextRef, DeviceIdListener listener) {
        this.contextRef = contextRef;
        this.listener = listener;
    }
}
