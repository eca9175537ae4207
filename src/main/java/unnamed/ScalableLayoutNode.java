/*
 * Layout modifier node that measures its child with the incoming constraints and reports the
 * child's own size. Placement is handed to a PlacementLambda that is given this node, with scaleX,
 * scaleY and clipEnabled, plus the placeable.
 */
package unnamed;

public final class ScalableLayoutNode extends ModifierNode implements jp3 {
    public float scaleX;
    public float scaleY;
    public boolean clipEnabled;

    @Override
    public final boolean isTransparent() {
        return false;
    }

    @Override
    public final MeasureResult measure(ie4 scope, be4 measurable, long constraints) {
        Cell tempPlaceable = measurable.measure(constraints);
        int width = tempPlaceable.width;
        int height = tempPlaceable.height;
        PlacementLambda placement = new PlacementLambda(3, this, tempPlaceable);
        // The reported size equals the child's measured size, and no alignment lines are passed
        // (lz1.EMPTY).
        return scope.layout(width, height, lz1.EMPTY, placement);
    }
}
