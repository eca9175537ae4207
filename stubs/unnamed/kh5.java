// Stand-in: Compose foundation's PaddingValues (start, top, end, bottom) under the short name kh5, as sb0.
package unnamed;

public class kh5 extends PaddingValues {
    public kh5(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
