package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 picks an enter animation from the target state; any other kind picks an exit animation
 * from the initial state.
 */
public final class ConditionalTransform implements Function1 {
    public final StateHolder2 state;
    public final Function1 firstFunction;
    public final Function1 secondFunction;
    public final ModifierHolder scope;
    public final int kind;

    public ConditionalTransform(StateHolder2 sh, Function1 f1, Function1 f2, ModifierHolder res, int kind) {
        this.kind = kind;
        this.state = sh;
        this.firstFunction = f1;
        this.secondFunction = f2;
        this.scope = res;
    }

    @Override
    public final Object invoke(Object transformer) {
        switch (this.kind) {
            case 0:
                // The state's node must be non-null and a Container, or this throws.
                Transform_ transform = (Transform_)((Holder2)transformer).targetState();
                Node node = transform.node;
                node.getClass();
                Container terminalContainer = (Container)node;
                // The second function is used only when both visibleState and scope are false;
                // either being true selects the first.
                boolean isEmptyScroll = !(Boolean) this.state.visibleState.getValue() && !(Boolean) this.scope.getValue();
                int maxDepth = Node.DEFAULT_DEPTH;
                Iterator iterator = ComposeUtils2.wrapAsStateFlow(terminalContainer).iterator();
                while (iterator.hasNext()) {
                    Node fNode = (Node)iterator.next();
                }
                if (isEmptyScroll) {
                    // The cast requires both functions to return an EnterAnimation here and an
                    // ExitAnimation in the other branch.
                    return (EnterAnimation) this.secondFunction.invoke(transformer);
                }
                return (EnterAnimation) this.firstFunction.invoke(transformer);
            default:
                Transform_ transform2 = (Transform_)((Holder2)transformer).initialState();
                Node node2 = transform2.node;
                node2.getClass();
                Container terminalContainer2 = (Container)node2;
                boolean isEmptyScroll2 = !(Boolean) this.state.visibleState.getValue() && !(Boolean) this.scope.getValue();
                int maxDepth2 = Node.DEFAULT_DEPTH;
                Iterator iterator2 = ComposeUtils2.wrapAsStateFlow(terminalContainer2).iterator();
                while (iterator2.hasNext()) {
                    Node fNode2 = (Node)iterator2.next();
                }
                if (isEmptyScroll2) {
                    return (ExitAnimation) this.secondFunction.invoke(transformer);
                }
                return (ExitAnimation) this.firstFunction.invoke(transformer);
        }
    }
}
