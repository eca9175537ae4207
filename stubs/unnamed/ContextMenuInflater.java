// Stand-in: AppCompat's SupportMenuInflater (a menu inflater for a context), handing on to the platform's.
package unnamed;

import android.content.Context;
import android.view.MenuInflater;

public class ContextMenuInflater extends MenuInflater {
    public ContextMenuInflater(Context context) {
        super(context);
    }
}
