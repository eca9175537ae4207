package unnamed;

import java.lang.ref.WeakReference;

/**
 * The activity that is showing, held weakly: MainActivity sets it on resume and clears it on stop.
 */
public final class ActivityRefHolder {
    public WeakReference ref;
}
