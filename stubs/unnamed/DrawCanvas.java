// Stand-in: Compose graphics' Canvas as a draw scope's draw parameters hold it (drawParams.canvas): a line from one
// packed offset to another (x's float bits high, y's low) with a paint, handed on to an Android canvas when one is
// set; the stand-in composer gives none, so nothing is drawn.
package unnamed;

public class DrawCanvas {
    public android.graphics.Canvas canvas;

    public void drawLine(long start, long end, Shader2 paint) {
        if (canvas != null) {
            canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                    Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), paint.paint);
        }
    }
}
