/*
 * Serves as a one-argument function whose kind picks between two matching branches. Kind 0 reads
 * the transition's target state and returns an EnterAnimation; any other kind reads its initial
 * state and returns an ExitAnimation. Both branches hand the argument to one of two supplied
 * functions, chosen from two shared boolean states, after walking a node sequence built by
 * wrapAsStateFlow.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class ConditionalTransform implements Function1 {
    public final ComposeNavigator state;
    public final Function1 firstFunction;
    public final Function1 secondFunction;
    public final ModifierHolder scope;
    public final int kind;

    public ConditionalTransform(ComposeNavigator sh, Function1 f1, Function1 f2, ModifierHolder res, int kind) {
        this.kind = kind;
        this.state = sh;
        this.firstFunction = f1;
        this.secondFunction = f2;
        this.scope = res;
    }

    @Override
    public final Object invoke(Object transformer) {
        // Both cases take the same steps; they differ only in which state is read (target or
        // initial) and in how the delegate's result is cast.
        switch (this.kind) {
            case 0:
                // Throws ClassCastException if the argument is not a Holder2 or its target state
                // is not an my4.
                my4 transform = (my4)((Holder2)transformer).targetState();
                az4 node = transform.Y;
                node.getClass();
                // A null node fails with NullPointerException on the line above. This cast then
                // throws ClassCastException for any node that is not a Container.
                Container terminalContainer = (Container)node;
                // True only when state.visibleState and scope both hold false. For example,
                // visible=false with scope=true gives false, so the first function is used.
                boolean isEmptyScroll = !(Boolean) this.state.visibleState.getValue() && !(Boolean) this.scope.getValue();
                int maxDepth = az4.DEFAULT_DEPTH;
                Iterator iterator = wrapAsStateFlow(terminalContainer).iterator();
                while (iterator.hasNext()) {
                    az4 fNode = (az4)iterator.next();
                }
                if (isEmptyScroll) {
                    return (EnterAnimation) this.secondFunction.invoke(transformer);
                }
                return (EnterAnimation) this.firstFunction.invoke(transformer);
            default:
                my4 transform2 = (my4)((Holder2)transformer).initialState();
                az4 node2 = transform2.Y;
                node2.getClass();
                Container terminalContainer2 = (Container)node2;
                boolean isEmptyScroll2 = !(Boolean) this.state.visibleState.getValue() && !(Boolean) this.scope.getValue();
                int maxDepth2 = az4.DEFAULT_DEPTH;
                Iterator iterator2 = wrapAsStateFlow(terminalContainer2).iterator();
                while (iterator2.hasNext()) {
                    az4 fNode2 = (az4)iterator2.next();
                }
                if (isEmptyScroll2) {
                    return (ExitAnimation) this.secondFunction.invoke(transformer);
                }
                return (ExitAnimation) this.firstFunction.invoke(transformer);
        }
    }

    /** Moved here from ComposeUtils2 (left out), this file its one caller. */
    public static kotlin.sequences.Sequence wrapAsStateFlow(az4 afterVersion) {
        // Throws NullPointerException on a null seed. The sequence starts at this node, and an
        // ActionMapper of kind 18 supplies each following element.
        afterVersion.getClass();
        return Sequences.generate(afterVersion, new ActionMapper(18));
    }
}
