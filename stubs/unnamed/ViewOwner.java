// Stand-in: the Compose view owner under a renamed name, as far as its bound references use it: the coroutine scope
// its tasks run in, and the last offset such a task or an offset animation (target) moved it to (the stand-in renderer
// draws nothing); its root view and the root focus target node, which its focused-rect lookup (FocusedNodeProvider)
// reads.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ViewOwner {
    public static final class ScopeOwner {
        public final CoroutineScope scope;

        public ScopeOwner(CoroutineScope scope) {
            this.scope = scope;
        }

        public final CoroutineScope getScope() {
            return this.scope;
        }
    }

    /** The offset an animation moves the owner to (OffsetAnimations.animateTo: it lands at once, nothing is drawn). */
    public static final class OffsetTarget {
        public final ViewOwner owner;

        OffsetTarget(ViewOwner owner) {
            this.owner = owner;
        }
    }

    public final ScopeOwner scopeOwner;
    public android.view.View rootView;
    public FocusNode focusNode;
    public final OffsetTarget target = new OffsetTarget(this);
    public long offset;

    public ViewOwner(CoroutineScope scope) {
        this.scopeOwner = new ScopeOwner(scope);
    }

    /** The scope its tasks run in, as SwitchLambda2's kind 3 asks for it. */
    public CoroutineScope scope() {
        return this.scopeOwner.scope;
    }
}
