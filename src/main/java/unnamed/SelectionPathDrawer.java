/*
 * Implements lh2 with a mode fixed at construction. Modes 0 and 2 place an sn5 at the stored
 * coordinates through rn5.i, and mode 1 centres it in a box of value by extra. Every other mode
 * treats value and extra as text offsets and adds the selection outline between them to an oh
 * path. The three-argument constructor always picks mode 1.
 */
package unnamed;

import android.graphics.Path;

public final class SelectionPathDrawer implements lh2 {
    public final int mode;
    public final int value;
    public final Object target;
    public final int extra;

    public SelectionPathDrawer(int offset, int size, sn5 target) {
        this.mode = 1;
        this.value = offset;
        this.target = target;
        this.extra = size;
    }

    public SelectionPathDrawer(Object target, int offset, int size, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = offset;
        this.extra = size;
    }

    @Override
    public final Object b(Object object) {
        int mode = this.mode;
        am7 unit = am7.a;
        int extra = this.extra;
        int value = this.value;
        Object target = this.target;
        switch (mode) {
            default: {
                oh pathTarget = (oh) target;
                wh5 layoutResult = (wh5) object;
                kh paragraph = layoutResult.a;
                int start = layoutResult.d(value);
                int end = layoutResult.d(extra);
                CharSequence charSequence = paragraph.e;
                // Offsets go through layoutResult.d before the range check. A bad range, such as
                // start 5 and end 3 over 10 characters, is reported to a63.a with both offsets and
                // the text length.
                if (start < 0 || start > end || end > charSequence.length()) {
                    int length = charSequence.length();
                    StringBuilder message = new StringBuilder();
                    message.append("start(");
                    message.append(start);
                    message.append(") or end(");
                    message.append(end);
                    message.append(") is out of range [0..");
                    message.append(length);
                    message.append("], or start > end!");
                    a63.a(message.toString());
                }
                Path path = new Path();
                l87 textLayout = paragraph.d;
                textLayout.f.getSelectionPath(start, end, path);
                int topPadding = textLayout.h;
                // The top padding h is added only when it is non-zero and the path is non-empty.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0f, (float) topPadding);
                }
                oh shifted = new oh(path);
                float top = layoutResult.f;
                // Packs the (0, top) offset as two float bit patterns in one long.
                long packedOffset = (long) Float.floatToRawIntBits(0.0f) << 32 | (long) Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
                shifted.j(packedOffset);
                oh.a(pathTarget, shifted);
                return unit;
            }
            case 2: {
                rn5.i((rn5) object, (sn5) target, value, extra);
                return unit;
            }
            case 1: {
                sn5 placeable = (sn5) target;
                // For a box 100 wide and a placeable 40 wide, x is td4.G(30.0f). A placeable wider
                // than the box gives a negative argument.
                int x = td4.G((value - placeable.X) / 2.0f);
                int y = td4.G((extra - placeable.Y) / 2.0f);
                rn5.i((rn5) object, placeable, x, y);
                return unit;
            }
            case 0: {
                rn5.i((rn5) object, (sn5) target, value, extra);
                return unit;
            }
        }
    }
}
