/*
 * On popup dismissal, removes the captured layout listener from the owner's anchor view, so it
 * stops receiving layout passes. Removal is skipped when no tree observer is returned.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class DismissLayoutListener implements PopupWindow.OnDismissListener {
    public final DropdownHost owner;
    public final LayoutListener layoutListener;

    public DismissLayoutListener(DropdownHost owner, LayoutListener layoutListener) {
        this.owner = owner;
        this.layoutListener = layoutListener;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.owner.anchorView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            // Removes the same listener instance that was handed to the constructor.
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
