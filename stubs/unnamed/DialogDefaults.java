// Stand-in: Compose UI's Modifier companion (DEFAULT, the empty modifier a chain starts from) and fillMaxWidth
// (MODIFIER) under the holder name DialogDefaults, as the history dialogs take them.
package unnamed;

public final class DialogDefaults {
    public static final EmptyModifier DEFAULT = EmptyModifier.INSTANCE;
    public static final d82 MODIFIER = SizeModifiers.FILL_WIDTH;

    private DialogDefaults() {
    }
}
