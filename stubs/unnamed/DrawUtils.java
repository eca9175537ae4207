// Stand-in: Compose graphics' DrawScope under the name DrawUtils, its drawing calls as statics in their defaults form
// (drawOutline, drawRect: a set bit of the mask leaves that parameter at its default, alpha 1). There is no renderer:
// each call is kept in order in ops, with what it draws.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DrawUtils {
    public final List<Object[]> ops = new ArrayList<>();

    public static void drawOutline(DrawUtils scope, OutlineShape outline, FillBrush brush, float alpha, Object style, int defaults) {
        scope.ops.add(new Object[]{"outline", outline, brush, (defaults & 4) != 0 ? 1.0F : alpha});
    }

    /** fillRect and fillShape: a rectangle and a shape filled with a brush (ShapeBrush). */
    public static void fillRect(DrawUtils scope, ShapeBrush brush, long topLeft, long size, float alpha, Object style, int defaults) {
        scope.ops.add(new Object[]{"fillRect", brush, topLeft, size, (defaults & 8) != 0 ? 1.0F : alpha});
    }

    public static void fillShape(DrawUtils scope, ShapeBrush shape, long topLeft, long size, float alpha, Object style, int defaults) {
        scope.ops.add(new Object[]{"fillShape", shape, topLeft, size, (defaults & 8) != 0 ? 1.0F : alpha});
    }

    /** drawPath in a content draw scope (DrawScope): that scope keeps no ops, so nothing is recorded. */
    public static void drawPath(DrawScope scope, PathHolder path, Offset color, float alpha, Object style, int defaults) {
    }

    public static void drawRect(DrawUtils scope, FillBrush brush, long topLeft, long size, float alpha, Object style, int defaults) {
        scope.ops.add(new Object[]{"rect", brush, topLeft, size, (defaults & 8) != 0 ? 1.0F : alpha});
    }
}
