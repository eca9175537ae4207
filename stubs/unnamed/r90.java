// Stand-in: Compose graphics' ColorFilter under its short name r90: a the Android colour filter.
package unnamed;

import android.graphics.ColorFilter;

public final class r90 {
    public final ColorFilter a;

    public r90(ColorFilter a) {
        this.a = a;
    }
}
