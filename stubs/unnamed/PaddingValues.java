// Stand-in: Compose foundation's PaddingValues under its long name, as sb0.
package unnamed;

public class PaddingValues extends sb0 {
    public PaddingValues(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
