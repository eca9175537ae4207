// Stand-in: Compose graphics' Path under a renamed name (BorderCache holds one), over an Android Path: j moves it by a
// packed offset (x's float bits in the high 32 bits, y's in the low), a adds one path to another, c a rounded rectangle (RoundRect2); the field a is the Android path too.
package unnamed;

import android.graphics.Path;

public final class oh {
    public final Path path;
    public final Path a;

    public oh() {
        this(new Path());
    }

    public oh(Path path) {
        this.path = path;
        this.a = path;
    }

    public void j(long offset) {
        path.offset(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }

    public static void a(oh target, oh other) {
        target.path.addPath(other.path);
    }

    /** addRoundRect: a rounded rectangle added to the path. */
    public static void c(oh target, RoundRect2 rect) {
        target.path.addRoundRect(rect.left, rect.top, rect.right, rect.bottom, rect.radiusX, rect.radiusY, Path.Direction.CCW);
    }
}
