/*
 * Plain mutable record of a view's state: anchor and content views, saved bundle, interaction
 * flags, left/top/right/bottom bounds, and the attached callback, listener, animator and
 * transition.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public View anchorView;
    public Bundle savedState;
    public boolean pressed;
    public boolean focused;
    public boolean enabled;
    public boolean visible;
    public View contentView;
    public ViewCallback callback;
    public AnimatorSpec animator;
    public TransitionSpec transition;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public ViewListener listener;
    public boolean expanded;
}
