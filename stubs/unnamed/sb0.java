// Stand-in: Compose foundation's PaddingValues under its short name sb0 (the insets a scaffold gives its content).
package unnamed;

public class sb0 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public sb0(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
