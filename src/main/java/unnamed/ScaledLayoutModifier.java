/*
 * Layout node that measures its single child with the incoming constraints and reports the child's
 * size unchanged. Placement is delegated to a lambda built from the child and this node.
 */
package unnamed;

public final class ScaledLayoutModifier extends Element implements MeasuringNode {
   public float ratio;
   public Object tag;

   @Override
   public final LayoutResult measure(DrawScope scope, IntrinsicMeasureScope measurable, long constraints) {
      MeasuredChild child = measurable.measureChild(constraints);
      int width = child.width;
      int height = child.height;
      PlacementLambda placement = new PlacementLambda(6, child, this);
      return scope.layout(width, height, Alignment.EMPTY, placement);
   }
}
