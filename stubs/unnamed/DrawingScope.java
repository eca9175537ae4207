// Stand-in: Compose graphics' DrawScope under the name DrawingScope (CanvasScope is its other name here): its size
// (getSize) and dp to px (scale) hand on to CanvasScope's size and toPx; its draw parameters (drawParams: the size and
// layout direction drawn for, as a cached draw's host) and layout direction, as a node's outline is made for them
// (LambdaTask kind 17).
package unnamed;

public abstract class DrawingScope implements CanvasScope, Density {
    public final DrawCacheScope.Host drawParams;

    protected DrawingScope(DrawCacheScope.Host drawParams) {
        this.drawParams = drawParams;
    }

    @Override
    public long size() {
        return drawParams.getSize();
    }

    public LayoutDirection getLayoutDirection() {
        return drawParams.getLayoutDirection();
    }

    public float scale(float dp) {
        return toPx(dp);
    }
}
