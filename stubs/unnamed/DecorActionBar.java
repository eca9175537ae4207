// Stand-in: AppCompat's WindowDecorActionBar with the state its hide animation's end (SheetHideRunnable) reads and
// clears: the container and the content slid with it, the running animation, the overlay whose insets follow, and the
// action mode whose end waits for the bar to hide, with its callback.
package unnamed;

import android.view.View;

public class DecorActionBar {
    public final ActionBarContainer container;
    public View contentView;
    public View overlayView;
    public boolean animateContent;
    public Object currentAnimation;
    public Object pendingDestroyMode;
    public ActionModeCallback pendingDestroyCallback;

    public DecorActionBar(ActionBarContainer container) {
        this.container = container;
    }
}
