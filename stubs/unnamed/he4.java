// Stand-in: Compose UI's MeasureResult under its short name he4, as ie4.I makes it: the measured width and height, the
// alignment lines and the block that places the children.
package unnamed;

import java.util.Map;

public final class he4 implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Object placement;

    public he4(int width, int height, Map alignmentLines, Object placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }
}
