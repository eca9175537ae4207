// Stand-in: Compose UI text's API 33 boring-layout helper under a renamed name: the boring metrics of a text in a
// paint and direction (null when the text is not boring), handing on to Android's BoringLayout.isBoring.
package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextLayoutCompat {
    private TextLayoutCompat() {
    }

    public static BoringLayout.Metrics createMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic heuristic) {
        return BoringLayout.isBoring(text, paint, heuristic, true, null);
    }
}
