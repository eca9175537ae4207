/*
 * Ties a modifier node to the per-view insets holder. Attaching registers one more accessor on the
 * holder and pulls fresh insets from it. Detaching releases that accessor and removes the view's
 * listeners once no accessor remains.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;

public final class InsetsConsumingNode extends InsetsModifierNode {
    public Function1 insetsProvider;
    public InsetsHolder insetsListener;

    @Override
    public final void onAttach() {
        View view = NodeViews.requireView(this);
        WeakHashMap holders = InsetsHolder.viewMap;
        InsetsHolder holder = InsetsHolders.current(view);
        holder.incrementAccessors(view);
        // onInsetsChanged fires only when the provider's result differs from the current value, so
        // reattaching with equal insets triggers no update.
        InsetsValue insets = (InsetsValue) insetsProvider.invoke(holder);
        if (!CoreSupport.areEqual(insets, currentInsets)) {
            currentInsets = insets;
            onInsetsChanged();
        }
        // The holder is kept so that onDetach decrements the count of this same holder.
        this.insetsListener = holder;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View view = NodeViews.requireView(this);
        InsetsHolder holder = this.insetsListener;
        // The last accessor detaching removes the view's insets listeners
        if (holder != null && --holder.accessCount == 0) {
            WeakHashMap tags = ViewInsetsCompat.tagMap;
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
            ViewInsetsCompat.setWindowInsetsAnimationCallback(view, null);
            view.removeOnAttachStateChangeListener(holder.attachListener);
        }
        super.onDetach();
    }

    public InsetsConsumingNode(InsetsValue insets) {
        super(insets);
    }
}
