// Stand-in: AppCompat's ActionBarOverlayLayout (the decor layout that slides its action bar container in and out), with the members its hide and show runnables use.
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    /** The action bar container. */
    public View j0;
    /** The container's running hide or show animation. */
    public ViewPropertyAnimator C0;
    /** Forgets the animation once it ends or is cancelled. */
    public final Animator.AnimatorListener D0 = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            C0 = null;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            C0 = null;
        }
    };

    public ActionBarOverlayLayout(Context context) {
        super(context);
        this.j0 = new FrameLayout(context);
        addView(this.j0);
    }

    /** Halts the running hide or show animation. */
    public void c() {
        ViewPropertyAnimator animator = this.C0;
        if (animator != null) {
            animator.cancel();
        }
    }
}
