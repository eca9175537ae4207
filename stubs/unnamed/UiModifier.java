// Stand-in for Compose UI's Modifier chain (CombinedModifier and the test-tag element): elements in order.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface UiModifier extends TextResource {
    @Override
    UiModifier then(Object other);

    /** The elements of the chain, outermost first. */
    List<Object> elements();

    /** A chain of elements; modifiers given as elements are flattened into it. */
    final class Chain implements UiModifier {
        private final List<Object> elements;

        public Chain(Object... elements) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object element : elements) {
                if (element instanceof UiModifier) {
                    list.addAll(((UiModifier) element).elements());
                } else if (element != null) {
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
