package unnamed;

import androidx.core.util.Consumer;

import cn.brisarel.mobile.MainActivity;

/**
 * The activity's configuration-change (kind 0) and new-intent (kind 1) listener: either event means the fragment
 * state may change again, so the fragment controller notes that state is not saved.
 */
public final class ContextListener implements Consumer {
    public final int kind;
    public final MainActivity activity;

    public ContextListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        // Both kinds do the same; the value (a Configuration or an Intent) is not read.
        this.activity.fragmentController.shutdown();
    }
}
