// Stand-in: AndroidX activity's ContextAwareHelper under its renamed name: the activity once its context is available
// (from onCreate to onDestroy), and the listeners told of it then, or at once when added later by the caller.
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ActivityContextRegistry {
    public final Set listeners = new CopyOnWriteArraySet();
    public BaseActivity activity;

    /** A listener of the activity's context (AndroidX's OnContextAvailableListener). */
    public interface Listener {
        void attach(BaseActivity activity);
    }

    public void dispatch(BaseActivity activity) {
        this.activity = activity;
        for (Object listener : this.listeners) {
            ((Listener) listener).attach(activity);
        }
    }

    public void clear() {
        this.activity = null;
    }
}
