// Stand-in: Compose UI's MeasureResult (a node's measured size, alignment lines and placement lambda) under the name
// LayoutResult, as DrawScope.layout makes it (a MeasureResult).
package unnamed;

import java.util.Map;

public class LayoutResult implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final PlacementLambda placement;

    public LayoutResult(int width, int height, Map alignmentLines, PlacementLambda placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }
}
