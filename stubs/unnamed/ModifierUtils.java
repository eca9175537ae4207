// Stand-in: Compose UI's Modifier.semantics(mergeDescendants, properties) under the holder name ModifierUtils
// (clickableModifier, as ComposeRenderLambda calls it with its semantics blocks), handed on to Semantics.
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static UiModifier clickableModifier(Object modifier, boolean mergeDescendants, Callback1 properties) {
        return Semantics.semantics(modifier, mergeDescendants, properties);
    }
}
