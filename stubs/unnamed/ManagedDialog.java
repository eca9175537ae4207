// Stand-in: a platform dialog that an effect shows and dismisses when it leaves the composition.
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class ManagedDialog extends Dialog {
    public ManagedDialog(Context context) {
        super(context);
    }
}
