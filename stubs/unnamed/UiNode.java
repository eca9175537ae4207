// Stand-in for Compose UI's layout node (LayoutNode / ComposeUiNode): keeps the properties the composition sets
// on it (measure policy, locals, key hash, modifier, ...) by name; the stand-in measures and draws nothing.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UiNode {
    /** The node's companion: its constructor and property setters are in UiNodes and NodeSetters. */
    public static final Object COMPANION = new Object();

    public final Map<String, Object> properties = new LinkedHashMap<>();
    /** Its modifier nodes (the stand-in puts none on it: the chain holds its head alone). */
    public final NodeSequence chain = new NodeSequence();
    /** The owner it is attached to (the stand-in attaches none). */
    public Object owner;
    /** Its z-index and its place order among its parent's children (the stand-in places nothing: both stay 0). */
    public float depth;
    public int order;

    public float getDepth() {
        return depth;
    }

    public int getOrder() {
        return order;
    }

    /** Sets one named property of a node (h11 under this name). */
    public static final class Setter extends h11 {
        public Setter(String property) {
            super(property);
        }
    }

    /** Makes a node. */
    public static final class Constructor implements NodeFactory, qm2, NodeConstructor {
        @Override
        public Object invoke() {
            return new UiNode();
        }
    }

    @Override
    public String toString() {
        return "Node" + properties.keySet();
    }
}
