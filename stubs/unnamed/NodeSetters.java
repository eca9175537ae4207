// Stand-in for Compose UI's ComposeUiNode property setters under their other names: each sets one named property of the stand-in layout node.
package unnamed;

public final class NodeSetters {
    /**
     * Each field builds its own Setter object, even where several fields name the same property;
     * Compose UI's ComposeUiNode keeps one setter object per property, so aliases here are never
     * the same object.
     */
    public static final NodeSetter SET_MEASURE_POLICY = new UiNode.Setter("measurePolicy");
    public static final NodeSetter setMeasurePolicy = new UiNode.Setter("measurePolicy");
    public static final NodeSetter POLICY = new UiNode.Setter("measurePolicy");
    public static final NodeSetter MEASURE_POLICY = new UiNode.Setter("measurePolicy");
    public static final NodeSetter measurePolicy = new UiNode.Setter("measurePolicy");
    public static final NodeSetter SET_LOCALS = new UiNode.Setter("locals");
    public static final NodeSetter setLocals = new UiNode.Setter("locals");
    public static final NodeSetter SET_RESOLVED_LOCALS = new UiNode.Setter("locals");
    public static final NodeSetter SET_LOCAL_MAP = new UiNode.Setter("locals");
    public static final NodeSetter setLocalMap = new UiNode.Setter("locals");
    public static final NodeSetter LOCAL_VALUES = new UiNode.Setter("locals");
    public static final NodeSetter LOCALS = new UiNode.Setter("locals");
    public static final NodeSetter locals = new UiNode.Setter("locals");
    public static final NodeSetter SET_KEY_HASH = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter setKeyHash = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter setCompositeKeyHash = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter COMPOSITE_KEY = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter KEY_HASH = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter keyHash = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter SET_MODIFIER = new UiNode.Setter("modifier");
    public static final NodeSetter setModifier = new UiNode.Setter("modifier");
    public static final NodeSetter MODIFIER = new UiNode.Setter("modifier");
    public static final NodeSetter modifier = new UiNode.Setter("modifier");
    public static final NodeSetter DECORATION = new UiNode.Setter("decoration");

    private NodeSetters() {
    }
}
