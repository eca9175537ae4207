// Stand-in: Compose UI's Modifier companion under the holder name TextResources (TextResource being the Modifier):
// NONE is the empty modifier, EmptyModifier.
package unnamed;

public final class TextResources {
    public static final TextResource NONE = EmptyModifier.INSTANCE;

    private TextResources() {
    }
}
