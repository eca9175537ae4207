// Stand-in: Media3's virtual-device-id change listener under a renamed name (the stand-in player registers none).
package unnamed;

import java.util.function.IntConsumer;

public interface DeviceIdListener extends IntConsumer {
}
