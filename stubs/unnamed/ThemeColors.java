// Stand-in: the app theme's colours under the name ThemeColors, as the composables read them (ACCENT, the colour scheme's
// primary, from the plain palette PaletteTokens holds). Under the same name, AppCompat's ThemeUtils as AssetStore's tint
// lists read it: the view states, a theme attribute's colour or colour list, and its disabled colour.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;

public class ThemeColors {
    public static final long ACCENT = PaletteTokens.PRIMARY;
    /** A scheme's primary colour, as MaterialTheme reads it off the scheme it is given. */
    public final long accent = ACCENT;
    /** The colour of content on a surface (a card's text). */
    public final long onSurface = PaletteTokens.ON_SURFACE;
    /** The colour of content on a surface, as ComposableItemContent names it. */
    public final long contentColor = onSurface;

    public static final int[] EMPTY_STATE = new int[0];
    public static final int[] DISABLED_STATE = {-android.R.attr.state_enabled};
    public static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATE = {android.R.attr.state_focused};

    public static int themeColor(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[] {attr});
        try {
            return values.getColor(0, 0);
        } finally {
            values.recycle();
        }
    }

    public static ColorStateList themeColorStateList(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[] {attr});
        try {
            return values.getColorStateList(0);
        } finally {
            values.recycle();
        }
    }

    /** The attribute's disabled colour: its list's, else its colour at the theme's disabled alpha. */
    public static int disabledThemeColor(Context context, int attr) {
        ColorStateList list = themeColorStateList(context, attr);
        if (list != null && list.isStateful()) {
            return list.getColorForState(DISABLED_STATE, list.getDefaultColor());
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
        int color = themeColor(context, attr);
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, Math.round(android.graphics.Color.alpha(color) * value.getFloat()));
    }
}
