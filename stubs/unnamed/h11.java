// Stand-in: a layout node property setter under the short name h11 (a function of the node and the value, as
// Updater.set takes it); it sets one named property of the stand-in layout node.
package unnamed;

public class h11 implements NodeSetter {
    public final String property;

    public h11(String property) {
        this.property = property;
    }

    @Override
    public Object invoke(Object node, Object value) {
        ((UiNode) node).properties.put(property, value);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "set " + property;
    }
}
