// Stand-in: AndroidX lifecycle's ViewTreeLifecycleOwner under its renamed name: the lifecycle owner set as a tag on a
// view or the nearest of its parents.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeLifecycleOwner {
    /** R.id.view_tree_lifecycle_owner, the tag the activity sets on its decor view. */
    public static final int TAG = 0x7f0a00db;

    private ViewTreeLifecycleOwner() {
    }

    public static LifecycleOwner get(View view) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(TAG);
            if (owner instanceof LifecycleOwner) {
                return (LifecycleOwner) owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
