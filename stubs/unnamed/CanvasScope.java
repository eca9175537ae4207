// Stand-in for Compose graphics' DrawScope: its density (toPx) and size (width and height packed as two floats);
// nothing is drawn, as the stand-in composer lays nothing out.
package unnamed;

public interface CanvasScope {
    float toPx(float dp);

    long size();

    default long getSize() {
        return size();
    }

    /** drawImage(image, srcOffset, dstOffset, dstSize, alpha, style, blend) with defaults. */
    static void drawImageRect(CanvasScope scope, ImageHandle image, long srcOffset, long dstOffset, long dstSize, float alpha, Object style, int blendMode, int mask) {
    }

    /** drawLine(color, start, end, strokeWidth, cap) with defaults. */
    static void drawLine(CanvasScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
    }

    /** drawCircle(color, radius, center, style) with defaults. */
    static void drawCircle(CanvasScope scope, long color, float radius, long center, Object style, int mask) {
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style) with defaults. */
    static void drawRoundRect(CanvasScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
    }

    /** drawPath(path, color, alpha, style) with defaults. */
    static void drawPath(CanvasScope scope, PathHolder path, long color, float alpha, Object style, int mask) {
    }
}
