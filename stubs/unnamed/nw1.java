// Stand-in: Media3's DrmSessionManager that supports no DRM, under its short name: it opens no session and reports no
// crypto type for any format.
package unnamed;

import android.os.Looper;

public final class nw1 implements LoaderFactory {
    @Override
    public iw1 createRenderer(lw1 events, ie2 input) {
        return null;
    }

    @Override
    public int getCapabilities(ie2 input) {
        return 0;
    }

    @Override
    public void prepare(Looper looper, aq5 owner) {
    }
}
