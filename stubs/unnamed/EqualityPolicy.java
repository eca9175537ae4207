// Stand-in: the Compose runtime's SnapshotMutationPolicy under a renamed name; DEFAULT is structural equality (equals),
// which is how ModifierHolder's states compare.
package unnamed;

public final class EqualityPolicy {
    public static final EqualityPolicy DEFAULT = new EqualityPolicy();

    private EqualityPolicy() {
    }
}
