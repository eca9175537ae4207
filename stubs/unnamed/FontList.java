// Stand-in: Compose text's FontFamily (a list of font entries) under the name FontList.
package unnamed;

import java.util.List;

public final class FontList {
    public final List<?> fonts;

    public FontList(List<?> fonts) {
        this.fonts = fonts;
    }
}
