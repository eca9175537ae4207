// Stand-in: Compose graphics' Paint under the name PaintSpec, over an Android Paint; setColor takes a packed sRGB colour
// (its ARGB in the high 32 bits).
package unnamed;

import android.graphics.Paint;

public final class PaintSpec {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(long color) {
        paint.setColor((int) (color >>> 32));
    }
}
