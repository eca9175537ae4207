// Stand-in: Compose UI's LayoutModifierNode (a node that measures its child and lays itself out) under the name
// MeasuringNode; the stand-in composer measures nothing, so nothing calls it.
package unnamed;

public interface MeasuringNode {
    LayoutResult measure(DrawScope scope, IntrinsicMeasureScope measurable, long constraints);
}
