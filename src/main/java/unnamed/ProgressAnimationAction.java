/*
 * Draw callback for a linear progress indicator. It turns the gap width into a fraction of the bar
 * length, draws the remaining track after the progress end and leaves that gap. It then draws the
 * progress part from 0 to the current end fraction and finally hands the scope to a delegate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressAnimationAction implements Function1 {
    public final int $gapSize;
    public final float $spaceWidth;
    public final Action $progressEndFraction;
    public final long $progressColor;
    public final long $progressStrokeWidth;
    public final Function1 $progressDelegate;

    public ProgressAnimationAction(int i, float f, Action action, long j, long j2, Function1 function1) {
        this.$gapSize = i;
        this.$spaceWidth = f;
        this.$progressEndFraction = action;
        this.$progressColor = j;
        this.$progressStrokeWidth = j2;
        this.$progressDelegate = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope drawingScope = (DrawingScope) obj;
        long jE = drawingScope.getSize();
        // getSize packs two floats into one long. The low 32 bits give the thickness passed to
        // every segment, and the high 32 bits give the length used to scale the gap.
        float fIntBitsToFloat = Float.intBitsToFloat((int) (jE & 4294967295L));
        int i = this.$gapSize;
        float f = this.$spaceWidth;
        if (i != 0) {
            long jE2 = drawingScope.getSize();
            // With a nonzero gap setting and thickness not greater than length, the scaled
            // thickness is added to the gap.
            if (!(Float.intBitsToFloat((int) (jE2 & 4294967295L)) > Float.intBitsToFloat((int) (jE2 >> 32)))) {
                f = drawingScope.scale(fIntBitsToFloat) + f;
            }
        }
        long jE3 = drawingScope.getSize();
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (jE3 >> 32));
        // Example: a gap of 4 over a scaled length of 200 gives 0.02.
        float gapFraction = f / drawingScope.scale(fIntBitsToFloat2);
        float endFraction = ((Number) this.$progressEndFraction.invoke()).floatValue();
        // The gap is capped at the end fraction itself. End 0.5 with gap 0.02 starts the track at
        // 0.52, while end 0.01 gives 0.02, and a start past 1 draws no track.
        float trackStart = Math.min(endFraction, gapFraction) + endFraction;
        if (trackStart <= 1.0f) {
            ProgressDrawing.drawSegment(drawingScope, trackStart, 1.0f, this.$progressColor, fIntBitsToFloat, i);
        }
        // Drawn after the track so progress sits on top. The delegate then draws last.
        ProgressDrawing.drawSegment(drawingScope, 0.0f, endFraction, this.$progressStrokeWidth, fIntBitsToFloat, i);
        this.$progressDelegate.invoke(drawingScope);
        return Unit.INSTANCE;
    }
}
