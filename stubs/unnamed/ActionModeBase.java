// Stand-in: AppCompat's ActionMode (a contextual mode shown over the action bar) with the members a standalone mode
// (ActionModeWrapper) gives, and its menu's callbacks (MenuBuilder.Callback: an item selected, the menu's mode changed);
// titleOptionalHint is the hint the mode was given.
package unnamed;

import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeBase {
    public boolean titleOptionalHint;

    public abstract void finish();

    public abstract boolean onActionItemClicked(MenuModel menu, MenuItem item);

    public abstract void invalidateFromMenu(MenuModel menu);

    public abstract View getCustomView();

    public abstract MenuModel getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setSubtitleRes(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitleRes(int resId);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleOptional(boolean optional);
}
