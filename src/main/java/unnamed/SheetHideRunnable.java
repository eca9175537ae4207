/*
 * Animation-end handler for DecorActionBar with two modes. Mode 0 finishes a hide: it resets
 * translations, hides the container and clears the animation. It also delivers any pending destroy
 * callback and asks the overlay to reapply insets. Any other mode only clears the animation and
 * requests layout.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class SheetHideRunnable extends AnimationEndListener {
    public final int mode;
    public final DecorActionBar sheet;

    public SheetHideRunnable(DecorActionBar bar, int i) {
        super();
        this.mode = i;
        this.sheet = bar;
    }

    @Override
    public final void onAnimationEnd() {
        int i = this.mode;
        DecorActionBar bar = this.sheet;
        switch (i) {
            case 0:
                // Translations are reset only when content animation is on and a content view
                // exists.
                if (bar.animateContent) {
                    View view = bar.contentView;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        bar.container.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE, so the hidden container also gives up its layout space.
                bar.container.setVisibility(8);
                bar.container.setTransitioning(false);
                bar.currentAnimation = null;
                // The stored callback receives the stored mode once. Both fields are then cleared
                // so a later animation end cannot deliver it again.
                ActionModeCallback sharedHelper = bar.pendingDestroyCallback;
                if (sharedHelper != null) {
                    sharedHelper.onActionModeDestroyed(bar.pendingDestroyMode);
                    bar.pendingDestroyMode = null;
                    bar.pendingDestroyCallback = null;
                }
                View view2 = bar.overlayView;
                if (view2 != null) {
                    WeakHashMap weakHashMap = ViewCompatCache.viewMap;
                    view2.requestApplyInsets();
                    break;
                }
                break;
            default:
                // Clearing currentAnimation marks the bar as no longer animating before layout
                // runs again.
                bar.currentAnimation = null;
                bar.container.requestLayout();
                break;
        }
    }
}
