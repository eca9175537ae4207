// Stand-in: Compose's MutableVector of modifier nodes under a renamed name: the stack a walk of the node tree keeps
// of the nodes still to visit (NodeUtils.pop takes the last one off).
package unnamed;

import java.util.Arrays;

public final class NodeStack {
    public Element[] content;
    public int size;

    public NodeStack(Element[] content) {
        this.content = content;
    }

    public final void add(Element node) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = node;
    }
}
