// Stand-in: AndroidX fragment's FragmentHostCallback under its renamed name: the activity that hosts fragments, with the
// fragment manager that its lifecycle callbacks drive. It runs on a plain android.app.Activity.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FragmentHost {
    /** The hosting activity; a fragment whose host has none is detached. */
    public final Object data;
    public final Activity activity;
    public final Handler handler;
    public final FragmentManagerImpl fragmentManager;

    public FragmentHost(Activity activity) {
        this.activity = activity;
        this.data = activity;
        // The activity is built before it has a context (its constructor makes the host), so the looper is the process's main one.
        this.handler = new Handler(Looper.getMainLooper());
        this.fragmentManager = new FragmentManagerImpl(this);
    }
}
