// Stand-in: Compose foundation's PaddingValues(start, top, end, bottom) under the name Insets (sb0 is its short name).
package unnamed;

public class Insets extends sb0 {
    public Insets(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
