// Stand-in for Compose UI's ComposeUiNode property setters under the names ComposeRenderLambda reads; as that file
// passes them, modifierUpdate takes the measure policy, densityUpdate the locals, versionUpdate the key hash and
// measurePolicyUpdate the modifier.
package unnamed;

public final class UpdateKey {
    public static final NodeUpdater modifierUpdate = new Setter("measurePolicy");
    public static final NodeUpdater densityUpdate = new Setter("locals");
    public static final NodeUpdater versionUpdate = new Setter("compositeKeyHash");
    public static final NodeUpdater measurePolicyUpdate = new Setter("modifier");

    private UpdateKey() {
    }

    static final class Setter extends h11 implements NodeUpdater {
        Setter(String property) {
            super(property);
        }
    }
}
