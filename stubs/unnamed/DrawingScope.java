// Stand-in: Compose graphics' DrawScope under the name DrawingScope (CanvasScope is its other name here): its size
// (getSize) and dp to px (scale) hand on to CanvasScope's size and toPx.
package unnamed;

public interface DrawingScope extends CanvasScope {
    default long getSize() {
        return size();
    }

    default float scale(float dp) {
        return toPx(dp);
    }
}
