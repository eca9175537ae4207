// Stand-in: AndroidX fragment's FragmentContainerView under its renamed name, the view the fragment layout factory
// inflates for a fragment tag; a plain frame the fragments' views go into.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class InflatedView extends FrameLayout {
    public InflatedView(Context context) {
        super(context);
    }
}
