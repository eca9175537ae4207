// Stand-in: Compose graphics' Path under a renamed name (BorderCache holds one), over an Android Path: j moves it by a
// packed offset (x's float bits in the high 32 bits, y's in the low), and a adds one path to another.
package unnamed;

import android.graphics.Path;

public final class oh {
    public final Path path;

    public oh() {
        this(new Path());
    }

    public oh(Path path) {
        this.path = path;
    }

    public void j(long offset) {
        path.offset(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }

    public static void a(oh target, oh other) {
        target.path.addPath(other.path);
    }
}
