// Stand-in: Compose foundation's fill and size modifiers under the holder name SizeModifiers (fillMaxWidth, fillMaxSize,
// fillMaxWidth(fraction), height, heightIn, size, sizeIn, widthIn(max)), adding their elements as tq6 does; nothing is laid out.
package unnamed;

public final class SizeModifiers {
    public static final d82 fillWidth = tq6.a;
    public static final d82 FILL_WIDTH = tq6.a;
    public static final d82 fillMaxWidth = tq6.a;
    public static final d82 fillSize = tq6.c;
    public static final d82 FILL_SIZE = tq6.c;

    private SizeModifiers() {
    }

    public static final d82 fillAll = tq6.c;

    /** heightIn(min, max) in its defaults form (a bound whose bit is in the mask stays unspecified). */
    public static UiModifier heightIn(Object modifier, float min, float max, int defaults) {
        return tq6.f(modifier, min, max, defaults);
    }

    public static UiModifier withMinSize(Object modifier, float min, float max, int defaults) {
        return tq6.f(modifier, min, max, defaults);
    }

    public static UiModifier size(Object modifier, float size) {
        return tq6.i(modifier, size);
    }

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) in its defaults form: a bound whose mask bit (4, 8) is set is unspecified. */
    public static UiModifier size(Object modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        return new UiModifier.Chain(modifier, new tq6.Size(minWidth, minHeight, (defaults & 4) != 0 ? Float.NaN : maxWidth,
                (defaults & 8) != 0 ? Float.NaN : maxHeight));
    }

    /** height(height): exactly that tall. */
    public static UiModifier height(Object modifier, float height) {
        return new UiModifier.Chain(modifier, new tq6.Size(Float.NaN, height, Float.NaN, height));
    }

    /** fillMaxWidth(fraction). */
    public static UiModifier fillFraction(Object modifier, float fraction) {
        return new UiModifier.Chain(modifier, new d82("width", fraction));
    }

    /** widthIn(max = max): the content is at most that wide. */
    public static UiModifier maxWidth(Object modifier, float max) {
        return new UiModifier.Chain(modifier, new tq6.Size(Float.NaN, Float.NaN, max, Float.NaN));
    }

    /** fillMaxSize (a list's whole page) and fillMaxWidth (a row's), as the notification screens name them. */
    public static final d82 fill = tq6.c;
    public static final d82 base = tq6.a;

    public static UiModifier heightAtLeast(Object modifier, float min, float max, int defaults) {
        return heightIn(modifier, min, max, defaults);
    }
}
