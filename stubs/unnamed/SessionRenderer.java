// Stand-in: Material's LinearProgressIndicator (indeterminate: modifier, color, track colour, stroke cap, gap); nothing
// is drawn or recorded.
package unnamed;

public final class SessionRenderer {
    private SessionRenderer() {
    }

    public static void render(TextResource modifier, long color, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
    }
}
