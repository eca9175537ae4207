// Stand-in for Compose UI's ComposeUiNode property setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier, ...): each sets one named property of the stand-in layout node.
// emptyAnnotations: kotlin-reflect's Annotations.EMPTY, gathered under the same name.
package unnamed;

/**
 * Several fields are built for the same property name, five to ten each for measurePolicy, locals,
 * compositeKeyHash and modifier, each its own Setter instance, whereas Compose's
 * ComposeUiNode.Companion holds one setter per property.
 */
public final class KeyStoreLock {
    /** As WindowUtils' fingerprint takes it: the lock the confirmation key is made under, and what makes it. */
    public static final KeyStoreLock INSTANCE = new KeyStoreLock();

    public void createKey(KeyGenSpec spec) {
        spec.generate();
    }

    public static final AnnotationContainer emptyAnnotations = java.util.Collections::emptyIterator;

    public static final NodeSetter SET_MEASURE_POLICY = new UiNode.Setter("measurePolicy");
    public static final NodeSetter setMeasurePolicy = new UiNode.Setter("measurePolicy");
    public static final NodeSetter measurePolicySetter = new UiNode.Setter("measurePolicy");
    public static final NodeSetter SetMeasurePolicy = new UiNode.Setter("measurePolicy");
    public static final NodeSetter SET_POLICY = new UiNode.Setter("measurePolicy");
    public static final NodeSetter SET_FIRST = new UiNode.Setter("measurePolicy");
    public static final NodeSetter SET_LAYOUT = new UiNode.Setter("measurePolicy");
    public static final NodeSetter SET_LOCALS = new UiNode.Setter("locals");
    public static final NodeSetter setLocals = new UiNode.Setter("locals");
    public static final NodeSetter localsSetter = new UiNode.Setter("locals");
    public static final NodeSetter SET_LOCAL = new UiNode.Setter("locals");
    public static final NodeSetter SET_RESOLVED_LOCALS = new UiNode.Setter("locals");
    public static final NodeSetter SET_SECOND = new UiNode.Setter("locals");
    public static final NodeSetter SET_CATEGORY = new UiNode.Setter("locals");
    public static final NodeSetter setCategory = new UiNode.Setter("locals");
    public static final NodeSetter SET_RESOLVER = new UiNode.Setter("locals");
    public static final NodeSetter SET_SCOPE = new UiNode.Setter("locals");
    public static final NodeSetter SET_KEY_HASH = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter keyHashSetter = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter SetCompositeKeyHash = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter setCompositeKeyHash = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter SET_HASH = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter setHashCode = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter SET_THIRD = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter SET_ID = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter SET_MODIFIER = new UiNode.Setter("modifier");
    public static final NodeSetter setModifier = new UiNode.Setter("modifier");
    public static final NodeSetter modifierSetter = new UiNode.Setter("modifier");
    public static final NodeSetter SetModifier = new UiNode.Setter("modifier");
    public static final NodeSetter SET_FOURTH = new UiNode.Setter("modifier");
    public static final NodeSetter SET_DENSITY = new UiNode.Setter("density");
    public static final NodeSetter SetDensity = new UiNode.Setter("density");
    public static final NodeSetter setShape = new UiNode.Setter("shape");
    public static final NodeSetter SET_PAINTER = new UiNode.Setter("painter");
    public static final NodeSetter SET_RESOURCE = new UiNode.Setter("resource");
    public static final NodeSetter SET_STATIC = new UiNode.Setter("static");

    /** The Companion object that the compiled callers touch before using the setters. */
    public static final KeyStoreLock companion = new KeyStoreLock();

    private KeyStoreLock() {
    }
}
