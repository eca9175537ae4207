// Stand-in for Compose UI's Modifier chain (CombinedModifier and the test-tag element): elements in order.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface UiModifier extends TextResource, qs4, Modifier, ModifierChain, LayoutDecoration {
    @Override
    UiModifier then(Object other);

    /** The elements of the chain, outermost first. */
    List<Object> elements();

    /** all: whether every element satisfies the predicate. */
    @Override
    default boolean a(lh2 predicate) {
        for (Object element : elements()) {
            if (!Boolean.TRUE.equals(predicate.b(element))) {
                return false;
            }
        }
        return true;
    }

    /** foldIn: the operation applied to each element, outermost first. */
    @Override
    default Object b(zh2 operation, Object initial) {
        Object result = initial;
        for (Object element : elements()) {
            result = operation.u(result, element);
        }
        return result;
    }

    /** then, under its short name. */
    @Override
    default qs4 d(qs4 other) {
        return then(other);
    }

    /** One element on its own: a chain of just itself, which then() extends. */
    interface Element extends UiModifier {
        @Override
        default UiModifier then(Object other) {
            return new Chain(this, other);
        }

        @Override
        default List<Object> elements() {
            return Collections.singletonList(this);
        }
    }

    /** A chain of elements; modifiers given as elements are flattened into it. */
    final class Chain implements UiModifier {
        private final List<Object> elements;

        public Chain(Object... elements) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object element : elements) {
                if (element instanceof UiModifier) {
                    list.addAll(((UiModifier) element).elements());
                } else if (element != null && !(element instanceof NoOpModifier) && !(element instanceof ns4)) {
                    list.add(element);
                }
            }
            this.elements = Collections.unmodifiableList(list);
        }

        @Override
        public UiModifier then(Object other) {
            return new Chain(this, other);
        }

        @Override
        public List<Object> elements() {
            return elements;
        }

        @Override
        public String toString() {
            return "Modifier" + elements;
        }
    }

    /** The test-tag element: the name by which a test or the start command finds a thing. */
    final class Tag {
        public final String tag;

        public Tag(String tag) {
            this.tag = tag;
        }

        @Override
        public String toString() {
            return "testTag(" + tag + ")";
        }
    }

    /** The clickable element: what a tap on the thing runs, and whether it takes taps. */
    final class Clickable {
        public final Object onClick;
        public final boolean enabled;
        public final String label;

        public Clickable(Object onClick, boolean enabled, String label) {
            this.onClick = onClick;
            this.enabled = enabled;
            this.label = label;
        }

        @Override
        public String toString() {
            return "clickable(" + (enabled ? "enabled" : "disabled") + ")";
        }
    }

    /** The innermost clickable element of a modifier, null when it has none. */
    static Clickable clickableOf(Object modifier) {
        Clickable clickable = null;
        if (modifier instanceof UiModifier) {
            for (Object element : ((UiModifier) modifier).elements()) {
                if (element instanceof Clickable) {
                    clickable = (Clickable) element;
                }
            }
        }
        return clickable;
    }

    /** The innermost test tag of a modifier, null when it has none. */
    static String tagOf(Object modifier) {
        String tag = null;
        if (modifier instanceof UiModifier) {
            for (Object element : ((UiModifier) modifier).elements()) {
                if (element instanceof Tag) {
                    tag = ((Tag) element).tag;
                }
            }
        }
        return tag;
    }
}
