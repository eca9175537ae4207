/*
 * Walks a view tree depth-first, finding per-view state through a qv7 tag and calling the matching
 * nv7 method on each view that has one. Views without state are always descended into. After a
 * call, a Y of 0 stops descent into that view's children in applyTransition, dispatchInsets and
 * applyAnimation. setupTree differs: it still visits every child but stops calling b below such a
 * view. dispatchInsets hands each level's result down instead of the original insets.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class ViewTreeTransition extends uv7 {
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);
    public static final PathInterpolator OVERSHOOT_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5f);
    public static final y62 NO_OP_HELPER = new y62();

    public static void applyTransition(vv7 animation, View view) {
        nv7 viewState = getViewState(view);
        if (viewState != null) {
            viewState.a(animation);
            // A Y of 0 ends the walk for this subtree; views without state always pass their
            // children on.
            if (viewState.Y == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyTransition(animation, viewGroup.getChildAt(i));
            }
        }
    }

    public static nv7 getViewState(View view) {
        // Returns null when the tag is absent or holds another type.
        Object tag = view.getTag(2131361994);
        if (tag instanceof qv7) {
            return ((qv7) tag).a;
        }
        return null;
    }

    public static void setupTree(View view, vv7 animation, pw7 insets, boolean stopDispatch) {
        nv7 viewState = getViewState(view);
        if (viewState != null) {
            // X is set even when stopDispatch is true, so every stateful view in the tree receives
            // the insets.
            viewState.X = insets;
            if (!stopDispatch) {
                viewState.b();
                // Children are skipped once a callback stops further dispatch
                stopDispatch = viewState.Y == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setupTree(viewGroup.getChildAt(i), animation, insets, stopDispatch);
            }
        }
    }

    public ViewTreeTransition(int typeMask, Interpolator interpolator, long duration) {
        super(typeMask, interpolator, duration);
    }

    public static void dispatchInsets(View view, pw7 insets, List runningAnimations) {
        pw7 dispatched;
        nv7 viewState = getViewState(view);
        if (viewState != null) {
            // Children get what c returned, so a change made by a parent's state is what its
            // descendants see.
            dispatched = viewState.c(insets, runningAnimations);
            if (viewState.Y == 0) {
                return;
            }
        } else {
            dispatched = insets;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchInsets(viewGroup.getChildAt(i), dispatched, runningAnimations);
            }
        }
    }

    public static void applyAnimation(View view, vv7 animation, b27 bounds) {
        nv7 viewState = getViewState(view);
        if (viewState != null) {
            viewState.d(animation, bounds);
            if (viewState.Y == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyAnimation(viewGroup.getChildAt(i), animation, bounds);
            }
        }
    }
}
