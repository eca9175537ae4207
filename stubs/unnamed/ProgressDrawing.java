// Stand-in: Material's linear progress indicator draw helper (drawLinearIndicator: one segment of the bar from a start
// to an end fraction, in a colour, stroke width and cap) under a renamed name; the stand-in lays nothing out, so
// nothing is drawn.
package unnamed;

public final class ProgressDrawing {
    private ProgressDrawing() {
    }

    public static void drawSegment(DrawingScope scope, float startFraction, float endFraction, long color, float strokeWidth, int cap) {
    }
}
