// Stand-in: Compose's AndroidPath (ui-graphics' Path over android.graphics.Path), with the members called: moves and
// lines, the rect it keeps for adding rectangles, adding a rect, rounded rect or path, and combining two paths (op).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathHolder {
    public final Path path;
    /** Allocated on first use by whoever adds a rect through it. */
    public RectF rect;

    public PathHolder() {
        this(new Path());
    }

    public PathHolder(Path path) {
        this.path = path;
    }

    public final void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public final void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    /** This path as path1 combined with path2 by the operation (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    public final boolean op(PathHolder path1, PathHolder path2, int operation) {
        return path.op(path1.path, path2.path, Path.Op.values()[operation]);
    }

    public static void addRect(PathHolder target, RectF2 rect) {
        target.path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW);
    }

    public static void addRoundRect(PathHolder target, RoundRect2 roundRect) {
        target.path.addRoundRect(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom, roundRect.radiusX, roundRect.radiusY,
                Path.Direction.CCW);
    }

    public static void addPath(PathHolder target, PathHolder source) {
        target.path.addPath(source.path);
    }
}
