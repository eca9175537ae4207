/*
 * When the animation ends, calls e(1.0f) on holder.a and then hands holder and target to rv7.f, in
 * that order.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeOutListener extends AnimatorListenerAdapter
{
    public final vv7 holder;
    public final View target;
    
    public FadeOutListener(final vv7 holder, final View target) {
        this.holder = holder;
        this.target = target;
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        final vv7 holder = this.holder;
        holder.a.e(1.0f);
        rv7.f(holder, this.target);
    }
}
