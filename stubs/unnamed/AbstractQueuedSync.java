// Stand-in: the base that the tree's IdleState2 and DerivedStateHolder extend under the renamed name
// AbstractQueuedSync (other files give the name to static helpers of unlike kinds); it declares nothing of its own
// but DispatchingFunction2's hasPrefix (the audio import's magic bytes).
package unnamed;

public abstract class AbstractQueuedSync {
    /** Whether bytes start with prefix's UTF-8 bytes. */
    public static boolean hasPrefix(String prefix, byte[] bytes) {
        byte[] head = prefix.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return bytes.length >= head.length && java.util.Arrays.equals(java.util.Arrays.copyOf(bytes, head.length), head);
    }
}
