// Stand-in: AppCompat's ActionBarContextView (the bar an action mode shows over the action bar): its title, subtitle,
// custom view and whether the title may be left out; l0 is its running visibility animation, a and b the visibility
// changes that animation makes at its start (shown) and end (its final visibility). It has no overflow menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ActionBarContextView extends FrameLayout {
    public Object l0;
    private CharSequence title;
    private CharSequence subtitle;
    private View customView;
    private boolean titleOptional;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public static void a(ActionBarContextView view) {
        view.setVisibility(VISIBLE);
    }

    public static void b(ActionBarContextView view, int visibility) {
        view.setVisibility(visibility);
    }

    public CharSequence getTitle() {
        return this.title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public void setCustomView(View view) {
        if (this.customView != null) {
            removeView(this.customView);
        }
        this.customView = view;
        if (view != null) {
            addView(view);
        }
    }

    public boolean isTitleOptional() {
        return this.titleOptional;
    }

    public void setTitleOptional(boolean optional) {
        this.titleOptional = optional;
    }

    public boolean showOverflowMenu() {
        return false;
    }
}
