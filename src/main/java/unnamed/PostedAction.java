package unnamed;

import cn.brisarel.mobile.MainActivity;

/**
 * Work that MainActivity posts to the main thread's queue. Kind 2 runs once onCreate has returned and
 * hands the intent that launched the activity to the same handling that onNewIntent gives later
 * intents.
 */
public final class PostedAction implements Runnable {
    public final Object target;
    public final int kind;

    public PostedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            MainActivity activity = (MainActivity) this.target;
            activity.handleIntent(activity.getIntent());
        }
    }
}
