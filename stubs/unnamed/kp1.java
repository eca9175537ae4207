// Stand-in: navigation-compose's DialogNavigator under its short name kp1: its state (b) holds the dialog entries on the
// back stack (e) and those in transition (f), as flows the dialog host collects; a dismissed dialog's entry is popped
// with the entries above it. The stand-in Router pushes no dialog destination, so its back stack stays as it is given.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class kp1 extends zz4 {
    private final State state = new State();

    public State b() {
        return state;
    }

    /** Navigation's NavigatorState: the back stack (e) and the entries in transition (f). */
    public static final class State {
        public final MutableStateFlow<List<my4>> e = StateFlowKt.MutableStateFlow(Collections.emptyList());
        public final MutableStateFlow<Set<my4>> f = StateFlowKt.MutableStateFlow(Collections.emptySet());

        public void push(my4 entry) {
            List<my4> stack = new ArrayList<>(e.getValue());
            stack.add(entry);
            e.setValue(stack);
        }

        /** popBackStack(entry): the entry and every entry above it leave the back stack. */
        public void pop(my4 entry) {
            List<my4> stack = e.getValue();
            int index = stack.indexOf(entry);
            if (index >= 0) {
                e.setValue(new ArrayList<>(stack.subList(0, index)));
            }
        }

        /** markTransitionComplete: the entry is no longer in transition. */
        public void complete(my4 entry) {
            Set<my4> transitions = new LinkedHashSet<>(f.getValue());
            transitions.remove(entry);
            f.setValue(transitions);
        }
    }
}
