// Stand-in: Compose text's TextLayout under its short name l87: the Android Layout it wraps (f) and the padding above its
// first line (h).
package unnamed;

import android.text.Layout;

public final class l87 {
    public final Layout f;
    public final int h;

    public l87(Layout layout, int topPadding) {
        this.f = layout;
        this.h = topPadding;
    }
}
