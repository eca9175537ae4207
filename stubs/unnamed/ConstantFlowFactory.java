// Stand-in: AndroidX activity's ViewTreeOnBackPressedDispatcherOwner.get under its renamed name (the member MainActivity
// calls): the back-dispatcher owner set as a tag on a view or the nearest of its parents. stateOf, mutableValueOf,
// constant and of are the Compose runtime's mutableStateOf under the names screens give it;
// collectAsState its collectAsState, as re5.c does it; create its derivedStateOf (the calculation's value on each read).
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ConstantFlowFactory {
    /** R.id.view_tree_back_dispatcher_owner. */
    public static final int BACK_OWNER_TAG = 0x7f0a00de;

    private ConstantFlowFactory() {
    }

    public static Object getOnBackPressedOwner(View view) {
        for (View current = view; current != null; ) {
            Object owner = current.getTag(BACK_OWNER_TAG);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** mutableStateOf(value) under the names screens give it: a snapshot state holding the value. */
    public static ModifierHolder collectAsState(kotlinx.coroutines.flow.StateFlow<?> flow, Composer composer) {
        return re5.c(flow, composer);
    }

    public static ObservedState create(kotlin.jvm.functions.Function0<Object> calculation) {
        return calculation::invoke;
    }

    public static ModifierHolder stateOf(Object value) {
        return new ModifierHolder(value);
    }

    public static ModifierHolder mutableValueOf(Object value) {
        return new ModifierHolder(value);
    }

    public static ModifierHolder constant(Object value) {
        return new ModifierHolder(value);
    }

    public static ModifierHolder of(Object value) {
        return new ModifierHolder(value);
    }
}
