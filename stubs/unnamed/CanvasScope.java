// Stand-in for Compose graphics' DrawScope: its density (toPx) and size (width and height packed as two floats);
// nothing is drawn, as the stand-in composer lays nothing out.
package unnamed;

public interface CanvasScope {
    float toPx(float dp);

    long size();

    /** drawRoundRect(color, topLeft, size, cornerRadius, style) with defaults. */
    static void drawRoundRect(CanvasScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
    }

    /** drawPath(path, color, alpha, style) with defaults. */
    static void drawPath(CanvasScope scope, PathHolder path, long color, float alpha, Object style, int mask) {
    }
}
