/*
 * Adapts an ActionBarContextView to the ActionModeBase interface. Title, subtitle, custom view and
 * title-optional calls go straight to the bar view. Invalidate and finish go through the
 * ActionModeCallbackWrapper, which prepares or destroys the mode. As a MenuCallback it also
 * forwards menu item clicks to the callback's target.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionModeBase implements MenuCallback {
    public Context context;
    public ActionBarContextView actionBarView;
    public ActionModeCallbackWrapper callback;
    public WeakReference customViewRef;
    /**
     * Guards finish so the callback's destroyMode runs at most once per wrapper, even if finish is
     * called again.
     */
    public boolean finished;
    public MenuModel menu;

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.actionBarView.sendAccessibilityEvent(32);
        this.callback.destroyMode(this);
    }

    @Override
    public final boolean onActionItemClicked(MenuModel menuModel, MenuItem menuItem) {
        // The menuModel argument is ignored; the click goes to the callback's target, cast to
        // ActionItemHandler, with this wrapper passed as the mode.
        return ((ActionItemHandler) this.callback.callbackTarget).onItemClicked(this, menuItem);
    }

    @Override
    public final View getCustomView() {
        // Returns null when no custom view was set, when it was cleared with null, or once the
        // view has been garbage-collected, since only a weak reference is kept.
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuModel getMenu() {
        return this.menu;
    }

    @Override
    public final ContextMenuInflater getMenuInflater() {
        // Builds a fresh inflater on each call from the bar view's context, not from the context
        // field.
        return new ContextMenuInflater(this.actionBarView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.callback.prepareMode(this, this.menu);
    }

    @Override
    public final void invalidateFromMenu(MenuModel menuModel) {
        invalidate();
        // After re-preparing through the callback, the overflow menu is shown on the bar view.
        this.actionBarView.showOverflowMenu();
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBarView.isTitleOptional();
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBarView.setCustomView(view);
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitleRes(int i) {
        setSubtitle(this.context.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBarView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitleRes(int i) {
        setTitle(this.context.getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.actionBarView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        this.titleOptionalHint = z;
        this.actionBarView.setTitleOptional(z);
    }
}
