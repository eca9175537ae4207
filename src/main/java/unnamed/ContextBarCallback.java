/*
 * Animation callbacks for an ActionBarContextView. onStart calls the view's static a and clears
 * the cancel flag. onCancel sets the flag. onEnd applies finalVisibility through b and clears l0,
 * but only if the animation was not cancelled.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ContextBarCallback implements AnimationCallbacks {
    public final Object view;
    public int finalVisibility;
    public boolean canceled;

    public ContextBarCallback(ActionBarContextView typeSpec, int finalVisibility, boolean canceled) {
        this.view = typeSpec;
        this.finalVisibility = finalVisibility;
        this.canceled = canceled;
    }

    @Override // unnamed.AnimationCallbacks
    public final void onCancel() {
        this.canceled = true;
    }

    @Override // unnamed.AnimationCallbacks
    public final void onStart() {
        Object obj = this.view;
        ActionBarContextView.a((ActionBarContextView) obj);
        this.canceled = false;
    }

    @Override // unnamed.AnimationCallbacks
    public final void onEnd() {
        boolean isCanceled = this.canceled;
        Object obj = this.view;
        // A cancelled animation skips the final visibility change, so the view stays as the
        // cancelling code left it.
        if (isCanceled) {
            return;
        }
        ActionBarContextView actionBarContextView = (ActionBarContextView) obj;
        actionBarContextView.l0 = null;
        ActionBarContextView.b(actionBarContextView, this.finalVisibility);
    }

    /**
     * finalVisibility stays 0 here, so onEnd passes 0 to b unless the field is set before the
     * animation ends.
     */
    public ContextBarCallback(ActionBarContextView actionBarContextView) {
        this.view = actionBarContextView;
        this.canceled = false;
    }
}
