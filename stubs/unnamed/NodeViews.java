// Stand-in: Compose UI's requireView for a modifier node under the name NodeViews: the view an attached node is shown in;
// the stand-in composer attaches nodes to no view, so this fails as requireView does for a node that is not attached.
package unnamed;

import android.view.View;

public final class NodeViews {
    private NodeViews() {
    }

    public static View requireView(ModifierNode node) {
        throw new IllegalStateException("The node is not attached to a view");
    }
}
