// Stand-in: AndroidX savedstate's ViewTreeSavedStateRegistryOwner.get under its renamed name: the saved-state registry
// owner set as a tag on a view or the nearest of its parents (MainActivity sets itself on its decor view);
// createProjection is kotlin-reflect's TypeUtils.createProjection under this name.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class SourceInfo {
    /** R.id.view_tree_saved_state_registry_owner. */
    public static final int TAG = 0x7f0a00df;

    private SourceInfo() {
    }

    /** kotlin-reflect's TypeUtils.createProjection: invariant where the parameter already declares the kind. */
    public static TypeBound createProjection(LayoutInfo type, int kind, IndexedType parameter) {
        return new Projection(parameter != null && parameter.getVariance() == kind ? 0 : kind, type, false);
    }

    public static Object getSavedStateRegistryOwner(View view) {
        for (View current = view; current != null; ) {
            Object owner = current.getTag(TAG);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
