package unnamed;

import android.content.Context;

/** The graph's part that tells about this device and installation, over the application's context; nothing in the tree calls a member of it yet. */
public final class DeviceInfoProvider {
    public final Context context;

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }
}
