// Stand-in: Compose UI's Modifier companion (the empty modifier a chain starts from) under the name ModifierRoot;
// it is EmptyModifier.
package unnamed;

public final class ModifierRoot {
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;

    private ModifierRoot() {
    }
}
