// Stand-in: the base that the tree's IdleState2 and DerivedStateHolder extend under the renamed name
// AbstractQueuedSync (other files give the name to static helpers of unlike kinds); it declares nothing of its own
// but DispatchingFunction2's hasPrefix (the audio import's magic bytes) and the scroll helpers PurchaseContent calls on it.
package unnamed;

public abstract class AbstractQueuedSync {
    /** Whether bytes start with prefix's UTF-8 bytes. */
    public static boolean hasPrefix(String prefix, byte[] bytes) {
        byte[] head = prefix.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return bytes.length >= head.length && java.util.Arrays.equals(java.util.Arrays.copyOf(bytes, head.length), head);
    }

    /** Compose foundation's rememberScrollState and verticalScroll (Scrolling's), as PurchaseContent calls them here. */
    public static wb3.ScrollState rememberScrollState(Composer composer) {
        return Scrolling.rememberScrollState(composer);
    }

    public static UiModifier verticalScroll(Object modifier, wb3.ScrollState state, boolean enabled) {
        return Scrolling.scroll(modifier, state, true);
    }
}
