// Stand-in: helpers the renamed code calls under the holder name ChunkMatcher: the empty stack trace a stackless
// exception takes, and Compose UI's float formatting for toString (one decimal).
package unnamed;

public final class ChunkMatcher {
    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    private ChunkMatcher() {
    }

    /** The float rounded to one decimal, as Offset and Size print their coordinates. */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0) / 10.0F);
    }
}
