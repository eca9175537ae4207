// Stand-in for Compose UI's ComposeUiNode property setters under their other names, and Updater.set: each sets one named property of the stand-in layout node.
package unnamed;

public final class CoroutineDispatchers {
    /** OkHttp's direct connection (java.net.Proxy.NO_PROXY), the proxy UpdatePolicyService gives its client. */
    public static final java.net.Proxy DEFAULT = java.net.Proxy.NO_PROXY;
    /** kotlin's ContinuationInterceptor.Key in the renamed context copy: the key a dispatcher (CoroutineDispatcher2) is found by. */
    public static final Source2 DEFAULT_DISPATCHER = new Source2() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };

    public static final NodeSetter SET_MEASURE_POLICY = new UiNode.Setter("measurePolicy");
    public static final NodeSetter setMeasurePolicy = new UiNode.Setter("measurePolicy");
    public static final NodeSetter setPolicy = new UiNode.Setter("measurePolicy");
    public static final h11 t0 = new UiNode.Setter("measurePolicy");
    public static final NodeSetter ALIGNMENT_KEY = new UiNode.Setter("measurePolicy");
    public static final NodeSetter SET_LOCALS = new UiNode.Setter("locals");
    public static final NodeSetter setLocals = new UiNode.Setter("locals");
    public static final NodeSetter setLocalMap = new UiNode.Setter("locals");
    public static final NodeSetter SET_LOCAL_SCOPE = new UiNode.Setter("locals");
    public static final h11 s0 = new UiNode.Setter("locals");
    public static final NodeSetter CATEGORY_KEY = new UiNode.Setter("locals");
    public static final NodeSetter setKeyHash = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter SET_HASH = new UiNode.Setter("compositeKeyHash");
    public static final h11 u0 = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter HASH_KEY = new UiNode.Setter("compositeKeyHash");
    public static final NodeSetter SET_MODIFIER = new UiNode.Setter("modifier");
    public static final NodeSetter setModifier = new UiNode.Setter("modifier");
    public static final h11 r0 = new UiNode.Setter("modifier");
    public static final NodeSetter REMEMBERED_KEY = new UiNode.Setter("modifier");

    private CoroutineDispatchers() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        composer.setNodeValue(setter, value);
    }

    /** The step after the key hash: nothing is left to apply to the stand-in's node. */
    public static void finishKeyHash(Composer composer) {
    }
}
