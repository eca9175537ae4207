/*
 * Animator listener that acts only on animation end: it logs a verbose message and runs the end
 * action. Start, cancel and repeat are ignored.
 */
package unnamed;

import android.animation.Animator;

public final class ScreenFlashListener implements Animator.AnimatorListener {
    public final EndAction endAction;

    public ScreenFlashListener(EndAction endAction) {
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Logger2.verbose("ScreenFlashView", "ScreenFlash#apply: onAnimationEnd");
        this.endAction.run();
    }

    /**
     * Animator still calls onAnimationEnd after a cancel, so the end action runs in that case too.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
