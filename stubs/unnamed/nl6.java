// Stand-in: Compose UI's Modifier.semantics under its short name nl6: a(modifier, mergeDescendants, properties) chains
// a semantics element holding its properties block (the stand-in composer reads the test tag alone).
package unnamed;

public final class nl6 {
    private nl6() {
    }

    /** One semantics element: whether it merges its descendants, and the block that sets its properties. */
    public static final class Semantics {
        public final boolean mergeDescendants;
        public final lh2 properties;

        Semantics(boolean mergeDescendants, lh2 properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }
    }

    public static UiModifier a(Object modifier, boolean mergeDescendants, lh2 properties) {
        return new UiModifier.Chain(modifier, new Semantics(mergeDescendants, properties));
    }
}
