// Stand-in: Compose UI's API 34 CursorAnchorInfo helper: addLine adds a visible line's bounds to the builder.
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class AnchorBuilderHelper {
    private AnchorBuilderHelper() {
    }

    public static CursorAnchorInfo.Builder addLine(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        return builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
