// Stand-in: Compose UI's interop view holder of a layout node (AndroidView's ViewFactoryHolder, as the node keeps it):
// the Android view it shows.
package unnamed;

import android.view.View;

public interface InteropHost {
    View getInteropView();
}
