/*
 * Provides left and right Layout.Alignment values by scanning the enum constant names once, at
 * class load, so later reads need no lookup.
 */
package unnamed;

import android.text.Layout;

public abstract class TextLayoutAlignments {
    public static final Layout.Alignment leftAlignment;
    public static final Layout.Alignment rightAlignment;

    // Looked up by name; each falls back to ALIGN_NORMAL when the constant is absent.
    static {
        Layout.Alignment[] values = Layout.Alignment.values();
        Layout.Alignment normal = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment left = normal;
        Layout.Alignment right = normal;
        // Each constant is tested against both names. Constants such as ALIGN_NORMAL,
        // ALIGN_OPPOSITE and ALIGN_CENTER match neither and leave both slots unchanged.
        for (Layout.Alignment alignment : values) {
            if (Equality.equalsNullSafe(alignment.name(), "ALIGN_LEFT")) {
                left = alignment;
            } else if (Equality.equalsNullSafe(alignment.name(), "ALIGN_RIGHT")) {
                right = alignment;
            }
        }
        leftAlignment = left;
        rightAlignment = right;
    }
}
