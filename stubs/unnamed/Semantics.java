// Stand-in: Compose UI's Modifier.semantics(mergeDescendants, properties) under the holder name Semantics: the element
// keeps the block that sets the properties (the record reads no semantics).
package unnamed;

public final class Semantics implements UiModifier.Element {
    public final boolean mergeDescendants;
    public final Object properties;

    private Semantics(boolean mergeDescendants, Object properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    public static UiModifier semantics(Object modifier, boolean mergeDescendants, Object properties) {
        return new UiModifier.Chain(modifier, new Semantics(mergeDescendants, properties));
    }
}
