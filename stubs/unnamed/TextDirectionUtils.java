// Stand-in: Compose UI text's mapping of its text-direction kinds to Android's TextDirectionHeuristic, under a renamed
// name; nothing in the tree names the kinds, so they follow the order Android declares the heuristics in: 0 left to
// right, 1 right to left, 2 first strong (else left to right), 3 first strong (else right to left), 4 any right-to-left
// character, 5 the locale's direction; other kinds take the first-strong left-to-right default.
package unnamed;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public final class TextDirectionUtils {
    private TextDirectionUtils() {
    }

    public static TextDirectionHeuristic toHeuristic(int textDirection) {
        switch (textDirection) {
            case 0:
                return TextDirectionHeuristics.LTR;
            case 1:
                return TextDirectionHeuristics.RTL;
            case 3:
                return TextDirectionHeuristics.FIRSTSTRONG_RTL;
            case 4:
                return TextDirectionHeuristics.ANYRTL_LTR;
            case 5:
                return TextDirectionHeuristics.LOCALE;
            default:
                return TextDirectionHeuristics.FIRSTSTRONG_LTR;
        }
    }
}
