// Stand-in: the scope a layout node measures in (Compose UI's MeasureScope), under the name DrawScope that the node files
// give it: layout gives the result of a measured size, its alignment lines and the lambda that places the children. drawContent (ContentDrawScope's) draws nothing.
package unnamed;

import java.util.Map;

public abstract class DrawScope {
    /** ContentDrawScope's drawContent: the stand-in draws no content. */
    public void drawContent() {
    }

    public LayoutResult layout(int width, int height, Map alignmentLines, PlacementLambda placement) {
        return new LayoutResult(width, height, alignmentLines, placement);
    }
}
